/*
 * Connects LearnToolsFragment to its layout: the bottom tab is stored in mBottomView, and each of
 * the three tabs gets its own click listener built from this injector and the fragment. The quoted
 * strings name the field and the method tied to each view, and they label the error raised if a
 * view is missing. reset clears only mBottomView, the one view kept in a field.
 */
package com.zenverio.smartpiano.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.zenverio.smartpiano.R;

public class LearnToolsFragment$$ViewInjector<T extends LearnToolsFragment> implements ButterKnife.Injector<T> {

    @Override
    public void inject(ButterKnife.Finder finder, T fragment, Object source) {
        View bottomView = (View) finder.findRequiredView(source, R.id.tab_bottom, "field 'mBottomView' and method 'actionTeachingMaterials'");
        fragment.mBottomView = bottomView;
        bottomView.setOnClickListener(new TeachingMaterialClickListener(this, fragment));
        ((View) finder.findRequiredView(source, R.id.tab_center, "method 'actionReadMusicPractice'")).setOnClickListener(new ReadMusicClickListener(this, fragment));
        ((View) finder.findRequiredView(source, R.id.tab_top, "method 'actionListenPractice'")).setOnClickListener(new ListenPracticeClickListener(this, fragment));
    }

    @Override
    public void reset(T fragment) {
        fragment.mBottomView = null;
    }
}
