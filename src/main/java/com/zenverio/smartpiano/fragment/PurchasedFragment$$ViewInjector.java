/*
 * Binds PurchasedFragment's eight view fields to views found by id in the given source, and clears
 * them again on reset. Each lookup goes through findRequiredView, so a missing id fails the
 * injection instead of leaving a null field; the quoted field name is the text used in that
 * failure message. castView converts the found View to the field's declared type, while mEmptyView
 * is assigned directly because its field is a plain View. reset nulls the same eight fields so the
 * fragment holds no views once its layout is dropped.
 */
package com.zenverio.smartpiano.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zenverio.smartpiano.R;

public class PurchasedFragment$$ViewInjector<T extends PurchasedFragment> implements ButterKnife.Injector<T> {
    @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.video_lesson_title, "field 'mLessonTitleView'");
        target.mLessonTitleView = finder.castView(view, R.id.video_lesson_title, "field 'mLessonTitleView'");
        view = finder.findRequiredView(source, R.id.validity_date, "field 'mValidityDateView'");
        target.mValidityDateView = finder.castView(view, R.id.validity_date, "field 'mValidityDateView'");
        view = finder.findRequiredView(source, R.id.remain_time, "field 'mRemainTimeView'");
        target.mRemainTimeView = finder.castView(view, R.id.remain_time, "field 'mRemainTimeView'");
        view = finder.findRequiredView(source, R.id.lesson_forward, "field 'mLessonForwardButton'");
        target.mLessonForwardButton = finder.castView(view, R.id.lesson_forward, "field 'mLessonForwardButton'");
        view = finder.findRequiredView(source, R.id.purchased_content, "field 'mPurchaseContentView'");
        target.mPurchaseContentView = finder.castView(view, R.id.purchased_content, "field 'mPurchaseContentView'");
        view = finder.findRequiredView(source, R.id.purchased_view_stub, "field 'mPurchasedViewStub'");
        target.mPurchasedViewStub = finder.castView(view, R.id.purchased_view_stub, "field 'mPurchasedViewStub'");
        view = finder.findRequiredView(source, R.id.empty_view, "field 'mEmptyView'");
        target.mEmptyView = view;
        view = finder.findRequiredView(source, R.id.list_view, "field 'mListView'");
        target.mListView = finder.castView(view, R.id.list_view, "field 'mListView'");
    }

    /**
     * Clears exactly the fields that inject sets, so a field added to inject needs a matching line
     * here.
     */
    @Override public void reset(T target) {
        target.mLessonTitleView = null;
        target.mValidityDateView = null;
        target.mRemainTimeView = null;
        target.mLessonForwardButton = null;
        target.mPurchaseContentView = null;
        target.mPurchasedViewStub = null;
        target.mEmptyView = null;
        target.mListView = null;
    }
}
