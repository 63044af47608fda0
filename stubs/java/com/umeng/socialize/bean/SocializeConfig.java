// Stand-in for the Umeng social SDK's SocializeConfig (com.umeng.socialize, not served): the SSO handlers
// of a social service, by the request code each uses. The app registers none, so every lookup gives null.
package com.umeng.socialize.bean;

import android.util.SparseArray;

import com.umeng.socialize.sso.UMSsoHandler;

public class SocializeConfig {
    private final SparseArray<UMSsoHandler> ssoHandlers = new SparseArray<>();

    public UMSsoHandler getSsoHandler(int requestCode) {
        return ssoHandlers.get(requestCode);
    }
}
