/*
 * Callbacks for the filtered feed: a tag summary for the filters, plus two paged lists, score
 * topics and course entries, each delivered one page per call.
 */
package com.zenverio.smartpiano.mvp.exercise;

import com.zenverio.smartpiano.model.SongItem;
import com.zenverio.smartpiano.model.filter.category.FilterGroup;
import com.zenverio.smartpiano.model.media.Song;
import com.zenverio.smartpiano.mvp.MvpView;

import java.util.List;

public interface FeedContract {

    interface FeedView extends MvpView {

        void showTopics(List<SongItem> topics);

        /**
         * Filled from getTags when the view attaches.
         */
        void showSummary(FilterGroup summary);

        void showEntries(List<Song> entries);
    }
}
