/*
 * Hosts the feedback form. On a fresh start it adds a FeedBackFragment into R.id.container, and on
 * tablets it asks for landscape each time it resumes. A press on the screen passes the focused
 * view to isTouchOutsideEditText, and hintKeyBoards is called when that returns true, before the
 * event goes on to normal dispatch. The layout and title come from the getLayoutRes and
 * getTitleRes overrides that ToolbarActivity asks for.
 */
package com.zenverio.smartpiano.ui.mine.feedback;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.util.DeviceUtil;
import com.zenverio.smartpiano.ui.ToolbarActivity;

public class FeedBackActivity extends ToolbarActivity {
    public static void start(Context context) {
        Intent intent = new Intent(context, FeedBackActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the fragment manager restores the existing fragment by itself, so
        // adding one here too would stack a second form in the container.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction()
                    .add(R.id.container, FeedBackFragment.newInstance())
                    .commit();
        }
    }

    @Override
    protected void onResume() {
        // Checking the current request first means the orientation is only requested when it is
        // not already landscape.
        if (DeviceUtil.isTablet() && getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_feedback;
    }

    @Override
    protected int getTitleRes() {
        return R.string.mine_feedback;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is checked, so a drag or a lift does not trigger the check, and the
        // event is always passed to super so the touched view still gets it.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isTouchOutsideEditText(v, ev)) {
                hintKeyBoards(v);
            }
        }
        return super.dispatchTouchEvent(ev);
    }
}
