package com.zenverio.smartpiano.fragment;

import android.view.View;

import com.zenverio.smartpiano.event.BusEvents;
import com.zenverio.smartpiano.event.EventBus;

/**
 * Asks the score screen, over the bus, to open its staff help.
 */
final class StaffHelpClickListener implements View.OnClickListener {

    StaffHelpClickListener(BasicScoreSettingFragment fragment) {
    }

    @Override
    public void onClick(View v) {
        EventBus.post(new BusEvents.StaffHelpEvent());
    }
}
