package com.zenverio.smartpiano.api;

import com.zenverio.smartpiano.ui.mine.AccountStore;
import com.zenverio.smartpiano.util.DeviceUtil;

import java.io.IOException;

import okhttp3.aa;
import okhttp3.t;

public class HeaderInterceptor2 implements t {
  @Override public aa a(t.a chain)
      throws IOException {
    // Every request gets these headers; version and build are fixed literals, and X-PAD is 1 on
    // tablets and 0 otherwise.
    return chain.a(chain.a().e()
        .b("X-VER", "5.8.2")
        .b("X-BUILD", String.valueOf(582))
        .b("X-UDID", DeviceUtil.getMacAddress())
        .b("X-DEVICE", DeviceUtil.getModel())
        .b("X-PLATFORM", "Android")
        .b("X-PAD", String.valueOf(DeviceUtil.isTablet() ? 1 : 0))
        .b("X-LANGUAGE", DeviceUtil.getLanguage2())
        .b("TOKEN", AccountStore.getToken())
        .b("X-NORMAL", String.valueOf(1))
        .a());
  }
}
