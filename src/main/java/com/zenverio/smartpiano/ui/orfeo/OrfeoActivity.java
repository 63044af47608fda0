/*
 * Full-screen host for OrfeoFragment that also hides the navigation bar on tablets. The fragment
 * is added only on first creation. After a recreation the field points at the fragment the
 * fragment manager restored into R.id.container, so one instance is shown either way.
 */
package com.zenverio.smartpiano.ui.orfeo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.util.DeviceUtil;
import com.zenverio.smartpiano.util.DisplayUtils;
import com.zenverio.smartpiano.ui.BaseActivity;

public class OrfeoActivity extends BaseActivity {

    private OrfeoFragment orfeoFragment;

    public static void start(Context context) {
        Intent starter = new Intent(context, OrfeoActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs on every creation, including recreation, so the navigation bar stays hidden on
        // tablets after a rotation.
        if (DeviceUtil.isTablet()) {
            DisplayUtils.hideNavigationBar(this);
        }
        // create fragment
        if (savedInstanceState == null) {
            orfeoFragment = OrfeoFragment.newInstance();
            getFragmentManager().beginTransaction()
                    .add(R.id.container, orfeoFragment)
                    .commit();
        } else {
            orfeoFragment = (OrfeoFragment) getFragmentManager().findFragmentById(R.id.container);
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_orfeo;
    }

}
