/*
 * Sends usage analytics through the Zhuge SDK. init reads the channel that Walle stored under
 * "releaseChannel" and configures the SDK singleton, which the other methods then call with the
 * application context. The three event methods all go through trackEventWithProperties, which
 * stamps each event with the piano connection status and, while connected, the device type.
 * trackUserProfile attaches account fields from AccountStore to a user id, turning the numeric sex
 * into text via genderText.
 */
package com.zenverio.smartpiano.analytics;

import android.content.Context;

import com.meituan.android.walle.WalleChannelReader;
import com.zenverio.smartpiano.MidiDeviceManager;
import com.zenverio.smartpiano.PianoApplication;
import com.zenverio.smartpiano.ui.mine.AccountStore;
import com.soltevo.midicore.MidiDevice;
import com.zhuge.analysis.stat.ZhugeParam;
import com.zhuge.analysis.stat.ZhugeSDK;

import java.util.HashMap;

public class Analytics {
  public static void init(Context context) {
    String channel = WalleChannelReader.get(context.getApplicationContext(), "releaseChannel");
    ZhugeParam config =
        new ZhugeParam.Builder()
            .appKey("YOUR_ZHUGE_APP_KEY")
            .appChannel(channel)
            .build();
    ZhugeSDK.getInstance().init(context, config);
  }

  public static void trackEvent(String eventName) {
    // A new map is passed because the callee writes into it, so even an event with no caller
    // properties still carries the connection status.
    trackEventWithProperties(eventName, new HashMap<String, Object>());
  }

  public static void trackEventWithProperty(String eventName, String key, Object value) {
    HashMap<String, Object> properties = new HashMap<>();
    properties.put(key, value);
    trackEventWithProperties(eventName, properties);
  }

  /**
   * The caller's map is changed in place, and a caller entry whose key matches one of the labels
   * added here is overwritten.
   */
  public static void trackEventWithProperties(String eventName, HashMap<String, Object> properties) {
    boolean isConnected = MidiDeviceManager.isConnected();
    properties.put("连琴状态", isConnected ? "连琴" : "未连琴");
    // The device type is looked up only while connected, so events sent while disconnected carry
    // the status key alone.
    if (isConnected) {
      MidiDevice device = MidiDevice.getInstance();
      properties.put("琴类型", MidiDeviceManager.getDeviceName(device.isValidated()));
    }

    ZhugeSDK.getInstance().track(PianoApplication.getAppContext(), eventName, properties);
  }

  public static void trackUserProfile(String userId) {
    HashMap<String, Object> properties = new HashMap<>();

    properties.put("手机号", AccountStore.getUserPhone());
    properties.put("头像", AccountStore.getAvatar());
    properties.put("昵称", AccountStore.getNickname());
    properties.put("性别", genderText(AccountStore.getSex()));
    properties.put("绑定/未绑定手机", AccountStore.isBindMobile() ? "绑定" : "未绑定");
    properties.put("绑定/未绑定微信", AccountStore.isBindWechat() ? "绑定" : "未绑定");

    ZhugeSDK.getInstance().identify(PianoApplication.getAppContext(), userId, properties);
  }

  /**
   * Maps the stored sex code: 0 gives the male label, 1 the female label, and any other value,
   * such as 2 or -1, the not-set label.
   */
  private static String genderText(int gender) {
    String result;
    switch (gender) {
      case 0:
        result = "男";
        break;
      case 1:
        result = "女";
        break;
      default:
        result = "未设置";
    }
    return result;
  }
}
