/*
 * Declares the Retrofit endpoints for account actions; each method sends its request
 * asynchronously and reports through the callback passed last. Form-encoded POSTs send their
 * values as named fields, and GETs send them as query parameters. EmailCheckCallback turns the
 * mail-check reply into either a toast or a call to onEmailAvailable.
 */
package com.zenverio.smartpiano.api.account;

import android.widget.Toast;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.api.RestCallback;
import com.zenverio.smartpiano.api.account.model.LoginInfo;
import com.zenverio.smartpiano.api.account.model.RegisterInfo;
import com.zenverio.smartpiano.api.account.model.UserPrivacyInfo;
import com.zenverio.smartpiano.app.App;
import com.zenverio.smartpiano.model.MetaModel;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Query;

/**
 * 描述: 用户相关的业务接口
 */
public interface AccountService {
    @GET("/register/check/mail")
    void checkMail(@Query("mail") String mail, EmailCheckCallback callback);

    @FormUrlEncoded
    @POST("/register")
    void requestRegister(@Field("username") String name,
                         @Field("password") String password,
                         @Field("email") String email,
                         @Field("mobile") String mobile,
                         @Field("gender") String gender,
                         @Field("avatar") String avatar,
                         RestCallback<RegisterInfo> callback);

    @FormUrlEncoded
    @POST("/login")
    void requestLogin(@Field("account") String name,
                      @Field("password") String password,
                      RestCallback<LoginInfo> callback);

    /**
     * AccountManager.logout passes null for the token.
     */
    @FormUrlEncoded
    @POST("/logout")
    void logout(@Field("token") String token,
                RestCallback<Object> callback);

    @GET("/privacy")
    void userPrivacy(RestCallback<UserPrivacyInfo> callback);

    @FormUrlEncoded
    @POST("/user/updateEmail")
    void updateMail(@Field("email") String mail,
                    RestCallback<Object> callback);

    /**
     * The new password goes in password and the current one in oldPassword.
     */
    @FormUrlEncoded
    @POST("/user/updatePwd")
    void requestModifyPassword(@Field("password") String password,
                               @Field("oldPassword") String oldPassword,
                               RestCallback<Object> callback);

    /**
     * Acts only on a non-null meta. Code 40002 shows the err_mail_registered toast and 40001 calls
     * onEmailAvailable. Any other code, and any network failure, produces nothing, so subclasses
     * hear only about the available case.
     */
    abstract class EmailCheckCallback implements Callback<MetaModel<Object>> {
        @Override
        public void success(MetaModel<Object> metaModel, Response response) {
            if (!MetaModel.assertNull(metaModel)) {
                int code = metaModel.meta.code;
                if (40002 == code) {
                    Toast.makeText(App.context, R.string.err_mail_registered, Toast.LENGTH_SHORT).show();
                } else if (40001 == code) {
                    onEmailAvailable();
                }
            }
        }

        protected abstract void onEmailAvailable();

        @Override
        public void failure(RetrofitError retrofitError) {

        }
    }
}
