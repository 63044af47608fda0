/*
 * Screen that hosts the user settings fragment under a toolbar. Other screens open it through
 * start from a fragment, and the toolbar base class takes the layout and title from the two
 * overrides.
 */
package com.zenverio.smartpiano.ui.mine.settings;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.ui.ToolbarActivity;

public class UserSettingsActivity extends ToolbarActivity {

    public static void start(Fragment fragment) {
        fragment.startActivity(new Intent(fragment.getActivity(), UserSettingsActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment is added only on first creation. After a recreation the fragment manager
        // restores the existing fragment, so adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction().add(R.id.settings_container, UserSettingsFragment.newInstance()).commit();
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_user_settings;
    }

    @Override
    protected int getTitleRes() {
        return R.string.mine_settings;
    }
}
