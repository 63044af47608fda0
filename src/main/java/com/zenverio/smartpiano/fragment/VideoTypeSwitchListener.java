package com.zenverio.smartpiano.fragment;

import android.widget.RadioGroup;

/**
 * The video type buttons (children, adults, live) switch the pager to the page at the checked
 * button's position.
 */
final class VideoTypeSwitchListener implements RadioGroup.OnCheckedChangeListener {
    private final CourseVideoFragment fragment;

    VideoTypeSwitchListener(CourseVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        int tab = group.indexOfChild(group.findViewById(checkedId));
        if (tab >= 0) {
            fragment.switchToTab(tab);
        }
    }
}
