/*
 * Runs the sign-up screen: once ButterKnife has bound the email, password and frame views, the
 * register button validates the trimmed input, shows a loading dialog and sends an Account to
 * AccountManager.register with a callback holding the credentials. Closing the screen, by the back
 * button or otherwise, opens LoginActivity first.
 */
package com.zenverio.smartpiano.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.activity.common.BaseActivity3;
import com.zenverio.smartpiano.api.RestClient;
import com.zenverio.smartpiano.api.account.AccountManager;
import com.zenverio.smartpiano.api.account.model.Account;
import com.zenverio.smartpiano.dialog.LoadingDialog;
import com.zenverio.smartpiano.util.AppUtils;

public class RegisterActivity extends BaseActivity3 {

    @InjectView(R.id.email)
    EditText mEmailView;

    @InjectView(R.id.password)
    EditText mPasswordView;

    @InjectView(R.id.content_frame)
    ViewGroup mContentFrame;

    LoadingDialog progressDialog;

    @OnClick(R.id.back)
    public void back() {
        finish();
    }

    @OnClick(R.id.action_register)
    public void actionRegist() {
        final String email = mEmailView.getText().toString().trim();
        final String passwd = mPasswordView.getText().toString().trim();
        if (TextUtils.isEmpty(email)) {
            mEmailView.setError(getString(R.string.empty_email_or_password));
        } else if (TextUtils.isEmpty(passwd)) {
            mPasswordView.setError(getString(R.string.empty_email_or_password));
        } else if(email.length() > 30){
            mEmailView.setError(getString(R.string.username_too_long));
        } else if(passwd.length() > 15){
            mPasswordView.setError(getString(R.string.password_too_long));
        } else if(!AppUtils.isValidEmail(email)) {
            mEmailView.setError(getString(R.string.err_mail_illegal));
        } else {
            // The dialog is created on the first valid attempt and reused on later ones.
            if (progressDialog == null) {
                progressDialog = new LoadingDialog(this, getResources().getString(R.string.registering));
            }
            progressDialog.show();
            final Account req = new Account();
            req.mail = email;
            req.password = passwd;
            // Gender is not read from the form and is always sent as "1".
            req.gender = "1";
            com.zenverio.smartpiano.api.account.AccountManager.register(req, new RegisterCallback(this, email, passwd));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_regist);
        // Binding must follow setContentView, since the views are looked up in the layout it
        // inflates.
        ButterKnife.inject(this);
        BitmapFactory.Options options = new BitmapFactory.Options();
        // A sample size of 8 decodes the background at one eighth of its width and height, so
        // about 1/64 of the pixels.
        options.inSampleSize = 8;
        Bitmap bitmap= BitmapFactory.decodeResource(getResources(), R.drawable.bg_fragment_window, options);
        mContentFrame.setBackgroundDrawable(new BitmapDrawable(getResources(), bitmap));
        // Watchers are added only after injection, once the EditText fields are no longer null.
        addTextWatchers();
    }

    private void addTextWatchers(){
        mEmailView.addTextChangedListener(new EmailTextWatcher(this));
        mPasswordView.addTextChangedListener(new PasswordTextWatcher(this));
    }

    @Override
    public void finish() {
        Intent intent = new Intent(this, LoginActivity.class);
        startActivity(intent);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        super.finish();
    }

    public void onUserPrivacyClick(View v){
        RestClient.getClient().getAccountService().userPrivacy(new UserPrivacyCallback(this));
    }

}
