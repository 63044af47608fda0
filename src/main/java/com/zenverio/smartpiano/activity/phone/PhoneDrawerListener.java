package com.zenverio.smartpiano.activity.phone;

import com.zenverio.smartpiano.widget.DragLayout;

/**
 * Shows the drawer icon in its selected state while the side menu is open.
 */
final class PhoneDrawerListener implements DragLayout.DragListener {
    private final MainActivity activity;

    PhoneDrawerListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOpen() {
        activity.mDrawerIcon.setSelected(true);
    }

    @Override
    public void onClose() {
        activity.mDrawerIcon.setSelected(false);
    }

    @Override
    public void onDrag(float percent) {
    }
}
