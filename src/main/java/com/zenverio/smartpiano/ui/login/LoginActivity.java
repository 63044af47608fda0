/*
 * Hosts the phone-number login screen. launch opens it as the root of a fresh task and finishes
 * the calling Activity. onCreate logs an analytics event and adds a LoginFragment to the container
 * only on first creation.
 */
package com.zenverio.smartpiano.ui.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.analytics.Analytics;
import com.zenverio.smartpiano.ui.BaseActivity;

public class LoginActivity extends BaseActivity {
    public static void launch(Context context) {
        final Intent i = new Intent(context, LoginActivity.class);
        // CLEAR_TASK together with NEW_TASK empties the back stack, so Back from login cannot
        // reach earlier screens; NEW_TASK also lets a non-Activity context start it.
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(i);
        if (context instanceof Activity)
            ((Activity) context).finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Analytics.trackEvent("大陆登录-手机登录页进入");
        // After recreation the fragment manager restores the existing fragment, so adding another
        // here would stack a duplicate.
        if (savedInstanceState == null) {
            LoginFragment fragment = LoginFragment.newInstance();
            getFragmentManager().beginTransaction()
                    .add(R.id.container, fragment)
                    .commit();
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_login;
    }
}
