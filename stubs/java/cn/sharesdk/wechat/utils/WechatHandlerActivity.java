// Stand-in for ShareSDK (cn.sharesdk, MobSDK; not served): the activity the WeChat client calls back into (the app's wxapi.WXEntryActivity extends it).
// With no WeChat client on this host no request ever arrives: the activity closes at once.
package cn.sharesdk.wechat.utils;

import android.app.Activity;
import android.os.Bundle;

public class WechatHandlerActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }

    /** WeChat asks the app to open with the given message. */
    public void onGetMessageFromWXReq(WXMediaMessage msg) {
    }

    /** WeChat asks the app to show the given message. */
    public void onShowMessageFromWXReq(WXMediaMessage msg) {
    }
}
