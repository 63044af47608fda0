/*
 * Binds the four views a KaraGameFragment needs from its inflated layout into the fragment's
 * fields, and clears them again. inject looks each id up as a required view and casts it to the
 * field's type. The quoted field name labels the error raised if the view is missing or of another
 * type. reset sets the same fields back to null so the fragment no longer holds those views.
 */
package com.zenverio.smartpiano.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.widget.HeaderGridView;
import com.zenverio.smartpiano.widget.LevelFilterView;

public class KaraGameFragment$$ViewInjector<T extends KaraGameFragment> implements ButterKnife.Injector<T> {

    @Override
    public void inject(ButterKnife.Finder finder, T fragment, Object source) {
        fragment.mKaraGridView = ((HeaderGridView) finder.castView((View) finder.findRequiredView(source, R.id.grid_view, "field 'mKaraGridView'"), R.id.grid_view, "field 'mKaraGridView'"));
        fragment.mSlideTitleView = ((LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.slide_title_ll, "field 'mSlideTitleView'"), R.id.slide_title_ll, "field 'mSlideTitleView'"));
        fragment.mEmptyView = ((ImageView) finder.castView((View) finder.findRequiredView(source, R.id.empty_view, "field 'mEmptyView'"), R.id.empty_view, "field 'mEmptyView'"));
        fragment.mLevelFilterView = ((LevelFilterView) finder.castView((View) finder.findRequiredView(source, R.id.level_filter_view, "field 'mLevelFilterView'"), R.id.level_filter_view, "field 'mLevelFilterView'"));
    }

    @Override
    public void reset(T fragment) {
        fragment.mKaraGridView = null;
        fragment.mSlideTitleView = null;
        fragment.mEmptyView = null;
        fragment.mLevelFilterView = null;
    }
}
