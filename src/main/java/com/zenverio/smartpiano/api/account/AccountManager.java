/*
 * Keeps the signed-in user's id and ticket in two static fields and mirrors the account into the
 * private "account" SharedPreferences. It wraps the REST account and upload calls so that their
 * results update this state before callers are told. Login stores the ticket, persists the
 * returned user (which sets the id), then syncs collections on a background thread, while logout
 * wipes both the fields and the preferences. After a process restart, loginLocally must reload the
 * fields before hasLogin or accessAccount report a user.
 */
package com.zenverio.smartpiano.api.account;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.zenverio.smartpiano.api.RestCallback;
import com.zenverio.smartpiano.api.RestClient;
import com.zenverio.smartpiano.api.SimpleCallback;
import com.zenverio.smartpiano.api.account.model.Account;
import com.zenverio.smartpiano.api.account.model.Image;
import com.zenverio.smartpiano.api.account.model.LoginInfo;
import com.zenverio.smartpiano.api.account.model.RegisterInfo;
import com.zenverio.smartpiano.api.utils.model.UploadAvatarModel;
import com.zenverio.smartpiano.app.App;
import com.zenverio.smartpiano.download.DownloadPaths;
import com.zenverio.smartpiano.history.data.DataManager;
import com.zenverio.smartpiano.util.CollectionUtil;
import com.umeng.socialize.utils.BitmapUtils;

import java.io.File;

import retrofit.mime.TypedFile;

/**
 * 描述: 用户相关业务接口
 */
public class AccountManager {
    /**
     * Set by persistAccount from the account's id and by loginLocally from preferences; null means
     * no user.
     */
    public static String userId;
    /**
     * persistAccount writes whatever value this holds, so it must be assigned before persisting.
     */
    public static String ticket;

    /**
     * The RegisterInfo reply is ignored and no user state is stored, so the caller must still log
     * in.
     */
    public static void register(@NonNull final Account account, final IRegisterCallback callback) {
        RestClient.getClient().getAccountService().requestRegister(account.name, account.password,
                account.mail, account.mobile, account.gender, account.getAvatar(), new RestCallback<RegisterInfo>() {
                    @Override
                    public void onSuccess(RegisterInfo data) {
                        callback.onSuccess();
                    }

                    @Override
                    public void onFailure(int errCode) {
                        callback.onFail();
                    }
                });
    }

    public static void login(String account, String password, final ILoginCallback callback) {
        RestClient.getClient().getAccountService().requestLogin(account, password, new RestCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo data) {
                // Assigned before persistAccount because that method saves the current static
                // ticket next to the user fields.
                ticket = data.ticket;
                persistAccount(data.user);

                callback.onSuccess();

                // Runs after the callback on its own thread; local collections are uploaded before
                // remote ones are downloaded.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        CollectionUtil.uploadLocalCollections();
                        CollectionUtil.downloadCollections();
                    }
                }).start();
            }

            @Override
            public void onFailure(int errCode) {
                callback.onFail();
            }
        });
    }

    /**
     * Both fields must be non-empty; an empty string counts the same as null.
     */
    public static boolean hasLogin() {
        return !TextUtils.isEmpty(ticket) && !TextUtils.isEmpty(userId);
    }

    /**
     * Changes only the stored mail and the bound flag; the static fields stay as they are.
     */
    public static void updateAccountEmailLocally(String mail) {
        SharedPreferences prefs = App.context.getSharedPreferences("account", Context.MODE_PRIVATE);
        prefs.edit()
                .putString("mail", mail)
                .putBoolean("emailBound", true)
                .apply();
    }

    /**
     * Null clears every key and both statics. Non-null overwrites the user keys and saves the
     * ticket already in memory without changing it. apply writes to disk asynchronously, while the
     * statics change at once.
     */
    public static void persistAccount(Account account) {
        SharedPreferences prefs = App.context.getSharedPreferences("account", Context.MODE_PRIVATE);
        if (account == null) {
            ticket = null;
            userId = null;
            prefs.edit()
                    .clear()
                    .apply();
        } else {
            userId = account.id;
            prefs.edit()
                    .putString("userId", userId)
                    .putString("mail", account.mail)
                    .putString("name", account.name)
                    .putString("gender", account.gender)
                    .putString("avatar", account.getAvatar())
                    .putString("ticket", ticket)
                    .putBoolean("emailBound", account.emailBound)
                    .apply();
        }
    }

    /**
     * Returns null unless hasLogin is true, even if preferences still hold data; the avatar is
     * rebuilt as an Image with only url set.
     */
    public static Account accessAccount() {
        Account account = null;
        if (hasLogin()) {
            account = new Account();
            SharedPreferences prefs = App.context.getSharedPreferences("account", Context.MODE_PRIVATE);
            account.id = prefs.getString("userId", null);
            account.name = prefs.getString("name", null);
            account.mail = prefs.getString("mail", null);
            Image image = new Image();
            image.url = prefs.getString("avatar", null);
            account.avatar = image;
            account.gender = prefs.getString("gender", null);
            account.emailBound = prefs.getBoolean("emailBound", false);
        }

        return account;
    }

    /**
     * Reads id and ticket from preferences without contacting the server; either may be null.
     */
    public static void loginLocally() {
        SharedPreferences prefs = App.context.getSharedPreferences("account", Context.MODE_PRIVATE);
        userId = prefs.getString("userId", null);
        ticket = prefs.getString("ticket", null);
    }

    public static void logoutLocally() {
        AccountManager.persistAccount(null);
        DataManager.getInstance().clear();
    }

    /**
     * Sends a null token; local state is cleared only after the server succeeds, so on failure the
     * user stays logged in and the code is passed on.
     */
    public static void logout(final SimpleCallback callback) {
        RestClient.getClient().getAccountService().logout(null, new RestCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                logoutLocally();
                callback.onSuccess();
            }

            @Override
            public void onFailure(int errCode) {
                callback.onFailure(errCode);
            }
        });
    }

    /**
     * Saves the bitmap to the avatar file, then uploads that file as the "avatar" part; any
     * failure is reported as 40007 instead of the server's code.
     */
    public static void uploadAvatar(@NonNull Bitmap bitmap, @NonNull final UploadListener listener) {
        File avatarFile = DownloadPaths.getAvatarFile();
        String avatarPath = avatarFile.getAbsolutePath();
        BitmapUtils.saveBitmap(avatarPath, bitmap);

        RestClient.getClient().getUtilsService().uploadImageForUrl(new TypedFile("avatar", avatarFile),
                new RestCallback<UploadAvatarModel>() {
                    @Override
                    public void onSuccess(UploadAvatarModel data) {
                        listener.onSuccess(data.image);
                    }

                    @Override
                    public void onFailure(int errCode) {
                        listener.onFailure(40007);
                    }
                });
    }

    /**
     * Uploads first, then sends the url to updateAvatar and persists the returned user. An upload
     * failure passes on 40007; a failure in the second step gives 50005.
     */
    public static void updateAvatar(@NonNull Bitmap bitmap, @NonNull final SimpleCallback callback) {
        uploadAvatar(bitmap, new UploadListener() {

            @Override
            public void onSuccess(String url) {
                RestClient.getClient().getUtilsService().updateAvatar(url,
                        new RestCallback<LoginInfo>() {
                            @Override
                            public void onSuccess(LoginInfo data) {
                                persistAccount(data.user);
                                callback.onSuccess();
                            }

                            @Override
                            public void onFailure(int errCode) {
                                callback.onFailure(50005);
                            }
                        });
            }

            @Override
            public void onFailure(int error) {
                callback.onFailure(error);
            }
        });
    }

    public interface ILoginCallback {
        void onSuccess();

        void onFail();
    }

    public interface IRegisterCallback {
        void onSuccess();

        void onFail();
    }

    public interface UploadListener {
        void onSuccess(String url);

        void onFailure(int errCode);
    }
}
