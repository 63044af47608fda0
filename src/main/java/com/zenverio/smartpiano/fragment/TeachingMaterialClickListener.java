package com.zenverio.smartpiano.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click listener set by the view injector: R.id.tab_bottom of LearnToolsFragment calls actionTeachingMaterials.
 */
final class TeachingMaterialClickListener extends DebouncingOnClickListener {
    private final LearnToolsFragment target;

    TeachingMaterialClickListener(Object injector, LearnToolsFragment target) {
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.actionTeachingMaterials();
    }
}
