/*
 * Activity with a toolbar whose title comes from getTitleRes and whose transition is picked from
 * the theme attribute widthType. "full" selects a slide and "half" a right-panel transition, both
 * with a translucent status bar; any other value selects none. The transition is prepared when the
 * window attaches, enters after every startActivity and exits after finish, so the back button
 * animates too.
 */
package com.zenverio.smartpiano.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.util.TypedValue;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.ui.transition.ActivityTransition;
import com.zenverio.smartpiano.ui.transition.NoTransition;
import com.zenverio.smartpiano.ui.transition.RightPanelTransition;
import com.zenverio.smartpiano.ui.transition.SlideTransition;

public abstract class ToolbarActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_toolbar_title)
    TextView titleView;

    private ActivityTransition transition;

    protected abstract int getTitleRes();

    public void setTitleText(CharSequence text) {
        titleView.setText(text);
    }

    public void setTransparentBackground() {
        toolbar.setBackground(ContextCompat.getDrawable(this, R.color.bg_transparent));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // titleView is bound only inside super.onCreate, so this has to come after that call.
        titleView.setText(getTitleRes());
        TypedValue widthType = new TypedValue();
        getTheme().resolveAttribute(R.attr.widthType, widthType, true);
        // widthType.string is null when the attribute is missing or not a string, which leads to
        // NoTransition.
        if ("full".equals(widthType.string)) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            transition = new SlideTransition();
        } else if ("half".equals(widthType.string)) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            transition = new RightPanelTransition();
        } else {
            transition = new NoTransition();
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        transition.prepare(this);
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        // Runs after the framework call, so the transition applies to the activity just started.
        transition.enter(this, intent);
    }

    @Override
    public void finish() {
        super.finish();
        // Runs for every finish, including the one back() triggers.
        transition.exit(this);
    }

    @OnClick
    protected void back() {
        finish();
    }
}
