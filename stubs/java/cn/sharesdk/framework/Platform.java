// Stand-in for ShareSDK (cn.sharesdk, MobSDK; not served): one sharing/sign-in platform. Whether the
// platform's client app is installed is read from the PackageManager. The platform services themselves
// (WeChat/Weibo sign-in and sharing) cannot be reached from this host: authorize() is a plain sign-in
// stand-in that hands back the account signed in to the client (one account id a platform, kept for
// the process, as the SDK stores it in the PlatformDb); share() reports an error to the listener.
package cn.sharesdk.framework;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.UUID;

public abstract class Platform {
    public static final int SHARE_IMAGE = 2;
    public static final int SHARE_WEBPAGE = 4;
    public static final int ACTION_AUTHORIZING = 1;
    public static final int ACTION_SHARE = 9;

    /** What to share: title, text, image (url or local path), link and share type. */
    public static class ShareParams {
        private final HashMap<String, Object> params = new HashMap<>();

        public void setTitle(String title) {
            params.put("title", title);
        }

        public void setText(String text) {
            params.put("text", text);
        }

        public void setImageUrl(String imageUrl) {
            params.put("imageUrl", imageUrl);
        }

        public void setImagePath(String imagePath) {
            params.put("imagePath", imagePath);
        }

        public void setUrl(String url) {
            params.put("url", url);
        }

        public void setShareType(int shareType) {
            params.put("shareType", shareType);
        }
    }

    private final PlatformDb db = new PlatformDb();
    private final String accountId = UUID.randomUUID().toString();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private PlatformActionListener listener;

    public abstract String getName();

    /** Package name of the platform's client app. */
    protected abstract String getClientPackage();

    public PlatformDb getDb() {
        return db;
    }

    /** Version code of the installed client app, -1 when it is not installed. */
    public int getVersion() {
        Context context = ShareSDK.getContext();
        if (context == null) {
            return -1;
        }
        try {
            return context.getPackageManager().getPackageInfo(getClientPackage(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return -1;
        }
    }

    public boolean isClientValid() {
        return getVersion() != -1;
    }

    public void isClientValid(final ShareSDKCallback<Boolean> callback) {
        final boolean valid = isClientValid();
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onCallback(valid);
            }
        });
    }

    public boolean isAuthValid() {
        return db.get("token") != null;
    }

    public void removeAccount(boolean removeCookie) {
        db.removeAccount();
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    /** Whether to sign in through the client app (false) or a web page (true). */
    public void SSOSetting(boolean disable) {
    }

    public void authorize() {
        db.signIn(accountId, getName() + " user");
        final PlatformActionListener l = listener;
        if (l == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                l.onComplete(Platform.this, ACTION_AUTHORIZING, new HashMap<String, Object>());
            }
        });
    }

    public void share(ShareParams params) {
        reportError(ACTION_SHARE, new IllegalStateException(getName() + " sharing service is not reachable"));
    }

    private void reportError(final int action, final Throwable error) {
        final PlatformActionListener l = listener;
        if (l == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                l.onError(Platform.this, action, error);
            }
        });
    }
}
