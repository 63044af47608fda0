// Stand-in for the Umeng social SDK's UMServiceFactory (com.umeng.socialize, not served): one social
// service per descriptor.
package com.umeng.socialize.controller;

import com.umeng.socialize.bean.SocializeConfig;

import java.util.HashMap;
import java.util.Map;

public final class UMServiceFactory {
    private static final Map<String, UMSocialService> services = new HashMap<>();

    private UMServiceFactory() {
    }

    public static synchronized UMSocialService getUMSocialService(String descriptor) {
        UMSocialService service = services.get(descriptor);
        if (service == null) {
            final SocializeConfig config = new SocializeConfig();
            service = new UMSocialService() {
                @Override
                public SocializeConfig getConfig() {
                    return config;
                }
            };
            services.put(descriptor, service);
        }
        return service;
    }
}
