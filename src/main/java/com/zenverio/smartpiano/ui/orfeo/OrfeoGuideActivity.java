/*
 * Standalone screen for the Orfeo gameplay guide, opened from the level-select screen on
 * non-tablet devices. It adds OrfeoGuideFragment on first creation only and leaves a restored
 * fragment in place after recreation.
 */
package com.zenverio.smartpiano.ui.orfeo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.ui.BaseActivity;

public class OrfeoGuideActivity extends BaseActivity {
    public static void start(Context context) {
        Intent starter = new Intent(context, OrfeoGuideActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction()
                    .add(R.id.container, OrfeoGuideFragment.newInstance())
                    .commit();
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_orfeo_guide;
    }
}
