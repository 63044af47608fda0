/*
 * Opens the pop charts screen as a toolbar activity with its own layout and title resources,
 * adding one PopChartsFragment to its container; start() launches it from any context.
 */
package com.zenverio.smartpiano.ui.score.popcharts;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.ui.ToolbarActivity;

public class PopChartsActivity extends ToolbarActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, PopChartsActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Added only on first creation, because after recreation the restored fragment is reused
        // and a second add would put two copies in the container.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction().add(R.id.container, PopChartsFragment.newInstance()).commit();
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_popcharts;
    }

    @Override
    protected int getTitleRes() {
        return R.string.pop_charts_title;
    }
}
