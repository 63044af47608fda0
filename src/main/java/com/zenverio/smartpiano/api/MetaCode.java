/*
 * Maps the app's numeric result codes to user-facing messages and shows them as short toasts on
 * the App.instance context. metaCode2Msg builds each message from a string resource followed by
 * the code. toastWithMetaCode shows the message only when it is non-empty, so codes that map to an
 * empty string produce no toast.
 */
package com.zenverio.smartpiano.api;

import android.text.TextUtils;
import android.widget.Toast;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.app.App;

public final class MetaCode {
    /**
     * Fail and Success are the two generic outcomes; Success maps to an empty message, so it never
     * produces a toast.
     */
    public static final int Fail = -1;
    public static final int Success = 1;
    /**
     * These three share their numbers with the HTTP statuses of the same names. Unauthorized is
     * also the code that makes RestCallback log the user out locally.
     */
    public static final int Unauthorized = 401;
    public static final int Forbidden = 403;
    public static final int ServerFailed = 500;

    /**
     * Each 400xx code has its own message, except TopicDelete, which maps to an empty string and
     * so shows nothing.
     */
    public static final int LoginFailed = 40000;
    public static final int Unregister = 40001;
    public static final int MailRegistered = 40002;
    public static final int NameRegistered = 40003;
    public static final int UserBlocked = 40005;
    public static final int TopicDelete = 40006;
    public static final int ImageUploadErr = 40007;
    public static final int ModifyPasswordErr = 40011;
    public static final int PurchaseVerifyFail = 40014;

    /**
     * RestCallback raises JsonNull, MetaNull and RequestFail itself for a missing body, a missing
     * meta and a transport failure. All five 5000x codes in the switch share the request_failed
     * text.
     */
    public static final int JsonNull = 50000;
    public static final int MetaNull = 50001;
    public static final int DataNull = 50002;
    public static final int RequestFail = 50003;
    public static final int Unknow = 50004;
    /* modify user avatar err */
    public static final int ModifyAvatarErr = 50005;

    /* show toast */
    public static void toastWithMetaCode(final int code) {
        String msg = metaCode2Msg(code);
        if (!TextUtils.isEmpty(msg)) {
            Toast.makeText(App.instance, msg, Toast.LENGTH_SHORT).show();
        }
    }

    public static String metaCode2Msg(final int code) {
        // Starts empty, so a code with no case (for example 50005, or any unknown value) returns
        // an empty string rather than null.
        String msg = "";

        // The cases repeat the constants' values as literals, so renumbering a constant also needs
        // its case changed here.
        switch (code) {
            case -1:
                // Example: code -1 gives the request_failed text followed by " code:-1".
                msg = App.instance.getResources().getString(R.string.request_failed) + " code:" + code;
                break;
            case 1:
                msg = "";
                break;
            case 401:
                msg = App.instance.getResources().getString(R.string.err_unauthorized) + " code:" + code;
                break;
            case 403:
                msg = App.instance.getResources().getString(R.string.err_forbidden) + " code:" + code;
                break;
            case 500:
                msg = App.instance.getResources().getString(R.string.request_failed) + " code:" + code;
                break;
            case 40000:
                msg = App.instance.getResources().getString(R.string.err_login_failed) + " code:" + code;
                break;
            case 40001:
                msg = App.instance.getResources().getString(R.string.err_unregister) + " code:" + code;
                break;
            case 40002:
                msg = App.instance.getResources().getString(R.string.err_mail_registered) + " code:" + code;
                break;
            case 40003:
                msg = App.instance.getResources().getString(R.string.err_name_registered) + " code:" + code;
                break;
            case 40005:
                msg = App.instance.getResources().getString(R.string.err_user_blocked) + " code:" + code;
                break;
            case 40006:
                msg = "";
                break;
            case 40007:
                msg = App.instance.getResources().getString(R.string.err_image_upload) + " code:" + code;
                break;
            case 40011:
                msg = App.instance.getResources().getString(R.string.fail_modify_password) + " code:" + code;
                break;
            case 40014:
                msg = App.instance.getResources().getString(R.string.pay_fault) + " code:" + code;
                break;
            case 50000:
                msg = App.instance.getResources().getString(R.string.request_failed) + " code:" + code;
                break;
            case 50001:
                msg = App.instance.getResources().getString(R.string.request_failed) + " code:" + code;
                break;
            case 50002:
                msg = App.instance.getResources().getString(R.string.request_failed) + " code:" + code;
                break;
            case 50003:
                msg = App.instance.getResources().getString(R.string.request_failed) + " code:" + code;
                break;
            case 50004:
                msg = App.instance.getResources().getString(R.string.request_failed) + " code:" + code;
                break;

        }
        return msg;
    }
}
