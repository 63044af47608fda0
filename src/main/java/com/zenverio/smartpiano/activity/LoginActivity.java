/*
 * Email login screen. actionLogin checks the trimmed input, records a tracking event, shows a
 * loading dialog and passes the credentials to AccountManager.login with a LoginCallback. Back and
 * register both leave the screen with a fade, and register first starts RegisterActivity. The
 * forgot-password handler opens a browser page that carries the device locale. The loadingDialog
 * field is built on the first valid attempt and reused by later ones.
 */
package com.zenverio.smartpiano.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.activity.common.BaseActivity3;
import com.zenverio.smartpiano.api.account.AccountManager;
import com.zenverio.smartpiano.dialog.LoadingDialog;
import com.zenverio.smartpiano.track.Zhuge;

import java.util.HashMap;
import java.util.Locale;

public class LoginActivity extends BaseActivity3 {

    public static final int REQUEST_CODE_100 = 100;
    public static final int REQUEST_CODE_101 = 101;
    public static final int REQUEST_CODE_102 = 102;
    public static final int REQUEST_CODE_103 = 103;

    @InjectView(R.id.email)
    EditText mUsernameView;
    @InjectView(R.id.password)
    EditText mPasswordView;
    @InjectView(R.id.content_frame)
    LinearLayout mContentFrame;

    @OnClick(R.id.back)
    public void back() {
        finish();
    }

    @OnClick(R.id.regist)
    public void regist() {
        startActivity(new Intent(this, RegisterActivity.class));
        // The fade is set here and set again in finish(), which runs next.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        finish();
    }

    @OnClick(R.id.action_login)
    public void actionLogin() {
        String username = mUsernameView.getText().toString().trim();
        String password = mPasswordView.getText().toString().trim();

        // Both checks look at the trimmed text, so a field holding only spaces counts as empty.
        // The username is checked first, so each tap shows at most one error: with both fields
        // empty, only the email field is marked.
        if (TextUtils.isEmpty(username)) {
            mUsernameView.setError(getString(R.string.empty_email_or_password));
        } else if (TextUtils.isEmpty(password)) {
            mPasswordView.setError(getString(R.string.empty_email_or_password));
        } else {
            if (loadingDialog == null) {
                loadingDialog = new LoadingDialog(this, getResources().getString(R.string.logging));
            }
            HashMap<String, Object> values = new HashMap<>();
            values.put("page", "登录页");
            values.put("email", username);
            Zhuge.track("我的账号-立即登录", values);

            loadingDialog.show();
            AccountManager.login(username, password, new LoginCallback(this));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_mail);
        ButterKnife.inject(this);

        BitmapFactory.Options opt = new BitmapFactory.Options();
        // An inSampleSize of 8 decodes the background at one eighth of its width and height, so
        // 1/64 of the pixels: a 1600x2400 image becomes 200x300.
        opt.inSampleSize = 8;
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.bg_fragment_window, opt);
        mContentFrame.setBackgroundDrawable(new BitmapDrawable(getResources(), bitmap));

        mPasswordView.setOnEditorActionListener(new PasswordEditorActionListener(this));
    }

    /**
     * Overridden so that every way out of this screen, including back() and regist(), uses the
     * fade transition.
     */
    public void finish() {
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        super.finish();
    }

    LoadingDialog loadingDialog;

    public void onForgotPasswordClick(View view) {
        // Locale.getDefault().toString() yields forms such as en_US, which are sent as the lan
        // parameter.
        String url = "http://auth.example/forget_password" + "?lan=" + Locale.getDefault().toString();

        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        startActivity(intent);

        HashMap<String, Object> values = new HashMap<>();
        values.put("page", "登录");
        Zhuge.track("找回密码", values);
    }
}
