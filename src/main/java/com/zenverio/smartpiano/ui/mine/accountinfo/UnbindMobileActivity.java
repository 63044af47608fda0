/*
 * Hosts UnbindMobileFragment under a toolbar whose title comes from resources; callers open it
 * through start() and get its outcome in onActivityResult.
 */
package com.zenverio.smartpiano.ui.mine.accountinfo;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.ui.ToolbarActivity;

public class UnbindMobileActivity extends ToolbarActivity {

    public static void start(Fragment fragment) {
        Intent intent = new Intent(fragment.getActivity(), UnbindMobileActivity.class);
        // The result is delivered to the hosting Activity with request code 3, not to the fragment
        // itself.
        fragment.getActivity().startActivityForResult(intent, 3);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Skipped on recreation because the fragment manager restores the existing fragment, and
        // adding again would stack a duplicate.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction().add(R.id.container, UnbindMobileFragment.newInstance()).commit();
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_unbind_mobile;
    }

    @Override
    protected int getTitleRes() {
        return R.string.mine_unbind_title;
    }
}
