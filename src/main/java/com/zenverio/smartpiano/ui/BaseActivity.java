/*
 * Base activity that applies the default orientation, and on phones only adjusts the window and
 * status bar. It then sets the subclass layout when one is given and binds ButterKnife views,
 * releasing the binding in onDestroy. Static helpers hide the soft keyboard and test whether a
 * touch falls outside an EditText.
 */
package com.zenverio.smartpiano.ui;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zenverio.smartpiano.util.DeviceUtil;
import com.zenverio.smartpiano.util.DisplayUtils;
import com.zenverio.smartpiano.util.OrientationUtil;

public abstract class BaseActivity extends AppCompatActivity {

    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        OrientationUtil.setDefaultOrientation(this);

        // Tablets skip both the window adjustment and the status bar setup.
        if (!DeviceUtil.isTablet()) {
            DisplayUtils.adjustWindow(this);
            setupStatusBar();
        }

        // -1 means the subclass supplies no layout. ButterKnife.bind comes after setContentView so
        // that the views it looks up exist.
        if (getLayoutRes() != -1) {
            setContentView(getLayoutRes());
        }
        unbinder = ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    /**
     * The default -1 makes onCreate skip setContentView.
     */
    protected int getLayoutRes() {
        return -1;
    }

    protected void setupStatusBar() {
        DisplayUtils.setStatusBar(this, DisplayUtils.getStatusBarConfig(this));
    }

    /**
     * Hides the keyboard attached to the view's window and does nothing when the input service is
     * unavailable.
     */
    public static void hintKeyBoards(View view) {
        InputMethodManager mInputMethodManager = (InputMethodManager) view.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (mInputMethodManager != null) {
            mInputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    // true when the view is an EditText and the touch lies outside its bounds
    public static boolean isTouchOutsideEditText(View view, MotionEvent event) {
        // A null view or a non-EditText returns false. Example: an EditText at window position
        // (100, 200) that is 300x50 counts as inside only for 100 < x < 400 and 200 < y < 250, so
        // a touch exactly at x = 100 is reported as outside.
        if (view != null) {
            int[] location;

            if (view instanceof EditText) {
                location = new int[]{0, 0};
                view.getLocationInWindow(location);
                int xLeftOffeset = location[0];
                int xRightOffeset = location[0] + view.getWidth();

                int yTopOffeset = location[1];
                int yButtomOffeset = location[1] + view.getHeight();
                return !(event.getX() > xLeftOffeset && event.getX() < xRightOffeset && event.getY() > yTopOffeset && event.getY() < yButtomOffeset);
            }
        }
        return false;
    }
}
