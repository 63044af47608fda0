/*
 * Binds WindowFragment's four home buttons, the history container, the history list and the star
 * image by id, and nulls them on reset. Each of the four buttons is stored as a plain View and
 * gets a DebouncingOnClickListener that calls the matching action method, so quick repeated taps
 * collapse into one call. findRequiredView fails the injection when an id is missing, and castView
 * gives the list and the image their declared types. target is final so the anonymous listeners
 * can capture it.
 */
package com.zenverio.smartpiano.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zenverio.smartpiano.R;

public class WindowFragment$$ViewInjector<T extends WindowFragment> implements ButterKnife.Injector<T> {
    @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.btn_video, "field 'mLessonGuideView' and method 'actionCourse'");
        target.mLessonGuideView = view;
        // reset clears only the fields; the click listeners set here stay on the views.
        view.setOnClickListener(
            new DebouncingOnClickListener() {
                @Override public void doClick(View p0) {
                    target.actionCourse();
                }
            });
        view = finder.findRequiredView(source, R.id.btn_led, "field 'mSongGuideView' and method 'actionPractice'");
        target.mSongGuideView = view;
        view.setOnClickListener(
            new DebouncingOnClickListener() {
                @Override public void doClick(View p0) {
                    target.actionPractice();
                }
            });
        view = finder.findRequiredView(source, R.id.btn_kara, "field 'mKaraGuideView' and method 'actionKaraGame'");
        target.mKaraGuideView = view;
        view.setOnClickListener(
            new DebouncingOnClickListener() {
                @Override public void doClick(View p0) {
                    target.actionKaraGame();
                }
            });
        view = finder.findRequiredView(source, R.id.btn_music_lab, "field 'mLabGuideView' and method 'actionMusicLab'");
        target.mLabGuideView = view;
        view.setOnClickListener(
            new DebouncingOnClickListener() {
                @Override public void doClick(View p0) {
                    target.actionMusicLab();
                }
            });
        // historyView holds the history list; WindowFragment makes it visible once the history has
        // loaded.
        view = finder.findRequiredView(source, R.id.history_view, "field 'historyView'");
        target.historyView = view;
        view = finder.findRequiredView(source, R.id.history_list, "field 'historyListView'");
        target.historyListView = finder.castView(view, R.id.history_list, "field 'historyListView'");
        view = finder.findRequiredView(source, R.id.star, "field 'starImgView'");
        target.starImgView = finder.castView(view, R.id.star, "field 'starImgView'");
    }

    /**
     * Nulls the same seven fields that inject assigns.
     */
    @Override public void reset(T target) {
        target.mLessonGuideView = null;
        target.mSongGuideView = null;
        target.mKaraGuideView = null;
        target.mLabGuideView = null;
        target.historyView = null;
        target.historyListView = null;
        target.starImgView = null;
    }
}
