/*
 * Hosts the rush list screen: start opens it with a plain intent, and onCreate places a
 * RushListFragment in the container. The base ToolbarActivity gets its layout and title from
 * getLayoutRes and getTitleRes.
 */
package com.zenverio.smartpiano.ui.score.rush;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.ui.ToolbarActivity;

/**
 * 谱业余速成列表页
 */

public class RushActivity extends ToolbarActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, RushActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Adds the list fragment to R.id.container on the first create, so the activity_rush layout
        // must contain that id.
        if (savedInstanceState == null) {
            // On re-creation this is skipped because the fragment manager restores the saved
            // fragment, and a second add would stack a duplicate.
            getFragmentManager().beginTransaction()
                    .add(R.id.container, RushListFragment.newInstance())
                    .commit();
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_rush;
    }

    @Override
    protected int getTitleRes() {
        return R.string.rush_title;
    }
}
