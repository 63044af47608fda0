/*
 * Gives SearchableFragment a lesson search request and the labels for each Lesson row; replies
 * flow back through showResults, which drops answers to stale keywords.
 */
package com.zenverio.smartpiano.fragment;

import com.zenverio.smartpiano.api.RestCallback;
import com.zenverio.smartpiano.api.RestClient;
import com.zenverio.smartpiano.api.course.model.Lesson;
import com.zenverio.smartpiano.api.course.model.LessonListModel;

/**
 * Search results among video lessons.
 */
public class LessonFragment extends SearchableFragment<Lesson> {

    @Override
    protected void load(String keyword) {
        // Only page 1 is requested, with PAGE_SIZE (50) lessons.
        RestClient.getClient().getSearchService().requestSearchCourse(keyword, 1, PAGE_SIZE, new RestCallback<LessonListModel>() {
            @Override
            public void onSuccess(LessonListModel data) {
                // Passes the keyword captured for this request, so a reply overtaken by a newer
                // search is discarded; a missing wrapper shows an empty list.
                showResults(keyword, data.wrapper == null ? null : data.wrapper.list);
            }

            // Failures are ignored; the previous results stay, and onTabChecked retries while none
            // were found.
            @Override
            public void onFailure(int errCode) {
            }
        });
    }

    @Override
    protected String titleOf(Lesson item) {
        return item.title;
    }

    @Override
    protected String subtitleOf(Lesson item) {
        return item.desc;
    }
}
