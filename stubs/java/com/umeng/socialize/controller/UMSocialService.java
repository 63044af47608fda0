// Stand-in for the Umeng social SDK's UMSocialService (com.umeng.socialize, not served).
package com.umeng.socialize.controller;

import com.umeng.socialize.bean.SocializeConfig;

public interface UMSocialService {
    SocializeConfig getConfig();
}
