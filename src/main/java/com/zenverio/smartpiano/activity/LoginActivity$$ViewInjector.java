/*
 * Binds LoginActivity's email field, password field and content frame to its fields, and puts
 * click listeners on the back, register and login views. Every lookup is required, so the layout
 * with these ids must already be set when inject runs. The description strings name the field or
 * method that a failed lookup belongs to.
 */
package com.zenverio.smartpiano.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.zenverio.smartpiano.R;

public class LoginActivity$$ViewInjector<T extends LoginActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.email, "field 'mUsernameView'");
        target.mUsernameView = finder.castView(view, R.id.email, "field 'mUsernameView'");
        view = finder.findRequiredView(source, R.id.password, "field 'mPasswordView'");
        target.mPasswordView = finder.castView(view, R.id.password, "field 'mPasswordView'");
        view = finder.findRequiredView(source, R.id.content_frame, "field 'mContentFrame'");
        target.mContentFrame = finder.castView(view, R.id.content_frame, "field 'mContentFrame'");
        view = finder.findRequiredView(source, R.id.back, "method 'back'");
        view.setOnClickListener(new LoginBackClickListener(this, target));
        view = finder.findRequiredView(source, R.id.regist, "method 'regist'");
        view.setOnClickListener(new RegisterClickListener(this, target));
        view = finder.findRequiredView(source, R.id.action_login, "method 'actionLogin'");
        view.setOnClickListener(new ActionLoginClickListener(this, target));
    }

    /**
     * Only the three view fields are cleared; the click listeners stay attached to their views.
     */
    @Override public void reset(T target) {
        target.mUsernameView = null;
        target.mPasswordView = null;
        target.mContentFrame = null;
    }
}
