// Stand-in for the Umeng social SDK's UMSsoHandler (com.umeng.socialize, not served): a platform's
// single-sign-on handler, which takes the sign-in activity's result.
package com.umeng.socialize.sso;

import android.content.Intent;

public abstract class UMSsoHandler {
    public abstract void authorizeCallBack(int requestCode, int resultCode, Intent data);
}
