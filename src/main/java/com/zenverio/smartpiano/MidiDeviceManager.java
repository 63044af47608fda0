/*
 * Static facade over the MidiDevice singleton. init registers the USB and BLE connections and one
 * event listener, and destroy2 removes them; AppLifecycleTracker drives these and the background
 * and foreground hooks. The listener dispatches device events to handlers that query device info,
 * show or dismiss a single reconnect dialog, broadcast connect and disconnect as intents and
 * EventBus events, reset PianoState and record analytics. Entering the background suspends the
 * device 3000 ms later unless the app returns first. The handler and suspend task exist only
 * between init and destroy2.
 */
package com.zenverio.smartpiano;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.util.Log;

import com.zenverio.smartpiano.analytics.Analytics;
import com.zenverio.smartpiano.timbresettings.MidiController;
import com.zenverio.smartpiano.timbresettings.PianoState;
import com.zenverio.smartpiano.ui.ToastUtils;
import com.zenverio.smartpiano.ui.mine.litesetting.LiteSettingLauncher;
import com.soltevo.midicore.Constants;
import com.soltevo.midicore.DeviceInfo;
import com.soltevo.midicore.MidiDevice;
import com.soltevo.midicore.MidiEventListener;
import com.soltevo.midicore.internal.KshojUSBConnectionMgr;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class MidiDeviceManager {

  private static final String className = MidiDeviceManager.class.getName();
  /**
   * No separator is added, giving e.g. "com.zenverio.smartpiano.MidiDeviceManagerconnected";
   * receivers must match this exact string.
   */
  public static final String ACTION_CONNECTED = className + "connected";
  public static final String ACTION_DISCONNECTED = className + "disconnected";

  /**
   * Created in init on the calling thread's looper and nulled in destroy2; scheduleSuspend and
   * cancelSuspend dereference it, so they need init to have run.
   */
  private static Handler handler = null;
  /**
   * The single reconnect dialog, touched only inside runnables posted with runOnMainThread.
   */
  private static AlertDialog dialog = null;
  private static Runnable autoSuspendTask = null;
  /**
   * True from scheduleSuspend until cancelSuspend; the delayed task re-checks it, so it does
   * nothing once cancelled.
   */
  private static boolean suspendPending = false;

  /**
   * The handlers post toasts, broadcasts and dialogs through runOnMainThread, so they do not
   * depend on the thread that calls this listener.
   */
  private static MidiEventListener midiEventListener = (event, data) -> {
    Log.d("MidiDeviceMgr", "midiEventListener event is" + event);
    switch (event) {
      case Constants.Event.GET_DEV_STATIC_INFO:
        queryDeviceInfo();
        break;

      case Constants.Event.GET_DEV_KEYBOARD_INFO:
        MidiController.loadKeyboardSettings();
        break;

      case Constants.Event.GET_DEV_AUTO_SHUTDOWN_TIME:
        getAutoShutdownTimeType();
        break;

      case Constants.Event.ADJUST_LITE_FINISHED:
        onDeviceStateChanged();
        break;

      case Constants.Event.DEV_DISCONNECT:
        onDeviceDisconnected();
        break;

      case Constants.Event.DEV_CONNECTING:
        onConnecting();
        break;

      case Constants.Event.DEV_CONNECTED:
        onDeviceConnected();
        break;

      case Constants.Event.DEV_TIMEOUT:
        onReconnectRequested();
        break;
    }
  };

  public static void turnOffLights() {
    MidiDevice.getInstance().turnOffAllLights(true);
  }

  public static void init(Context context) {
    MidiDevice.getInstance().registerConnection(new KshojUSBConnectionMgr(context));
    MidiDevice.getInstance().registerConnection(jp.kshoji.blemidi.BleMidiDeviceManager.getInstance());
    MidiDevice.getInstance().addMidiEventListener(midiEventListener);
    // Clears any pause state left from an earlier suspend before the handler and task are set up.
    MidiDevice.getInstance().setPauseState(false);

    handler = new Handler();
    startAutoSuspend();
  }

  public static void destroy2() {
    stopAutoSuspend();
    handler = null;

    MidiDevice.getInstance().removeMidiEventListener(midiEventListener);
    MidiDevice.getInstance().destroy();
  }

  public static void enterBackground() {
    MidiDevice.getInstance().turnOffAllLights(false);
    scheduleSuspend();
  }

  public static void enterForeground() {
    cancelSuspend();
    MidiDevice.getInstance().resume();
    MidiDevice.getInstance().setPauseState(false);
  }

  /**
   * @return true if there is a midi device connected
   */
  public static boolean isConnected() {
    return MidiDevice.getInstance().getConnectState() == Constants.ConnectState.CONNECTED;
  }

  public static boolean isSpeakerAvailable() {
    return MidiDevice.getInstance().hasSpeaker();
  }

  public static int getDeviceClass() {
    DeviceInfo.StaticInfo staticInfo = new DeviceInfo.StaticInfo();
    // Falls back to 0 when the device's static info cannot be read.
    return MidiDevice.getInstance().getDevStaticInfo(staticInfo) ? staticInfo.deviceClass : 0;
  }

  public static int getAutoShutdownTimeType() {
    int shutdownTimeType = MidiDevice.getInstance().getDevAutoShutdownTimeType();
    // Values above 2 are reported as 0; for example 3 becomes 0, while 0, 1 and 2 pass through
    // unchanged.
    return shutdownTimeType > 2 ? 0 : shutdownTimeType;
  }

  public static void setAutoShutdownTime2(int shutdownTime) {
    MidiDevice.getInstance().setAutoShutdownTime(shutdownTime);
  }

  /**
   * Any class not listed, or connected false, yields "unknown", which callers compare against to
   * skip toasts and broadcasts.
   */
  public static String getDeviceName(boolean connected) {
    if (!connected) {
      return "unknown";
    }
    switch (getDeviceClass()) {
      case Constants.DeviceClass.TOK:
        return "TOK";
      case Constants.DeviceClass.TOM:
        return "TOM";
      case Constants.DeviceClass.TOP:
        return "TOP";
      case Constants.DeviceClass.TOL:
        return "TOL";
      case Constants.DeviceClass.TON:
        return "TON";
      case Constants.DeviceClass.TOP3:
        return "TOP3";
      case Constants.DeviceClass.TOQC:
        return "TOQC";
      case Constants.DeviceClass.TOPP:
        return "TOPP";
      case Constants.DeviceClass.TAP:
        return "TAP";
      case Constants.DeviceClass.TOC:
        return "TOC";
      case Constants.DeviceClass.T98A1:
        return "T98A1";
    }
    return "unknown";
  }

  public static boolean isAdjustPending() {
    // True only for an adjust-type device whose adjust state is still false.
    return MidiDevice.getInstance().isAdjustType() &&
        !MidiDevice.getInstance().getAdjustState();
  }

  private static void onConnecting() {
    dismissDialogAsync();
  }

  private static void onReconnectRequested() {
    showReconnectDialog();
  }

  private static void onDeviceConnected() {
    // An unvalidated device is treated as a failed connection and gets the reconnect dialog
    // instead of any connect handling.
    boolean deviceValidated = MidiDevice.getInstance().isValidated();
    Log.d("MidiDeviceMgr", "onDeviceConnected is " + deviceValidated);
    if (!deviceValidated) {
      showReconnectDialog();
    } else {
      dismissDialogAsync();
      if (MidiDeviceManager.getDeviceClass() == Constants.DeviceClass.TOK) {
        MidiDevice.getInstance().setMidiVolume(110);
      }

      final String deviceName = getDeviceName(deviceValidated);
      if (!deviceName.equals("unknown")) {
        // Main-thread work for a recognised device, in order: toast, ACTION_CONNECTED broadcast,
        // EventBus event, lite setting check and effect query.
        runOnMainThread(() -> {
          ToastUtils.showToast(R.string.piano_connected);

          // broadcast connect
          Intent intent = new Intent(ACTION_CONNECTED);
          PianoApplication.getAppContext().sendBroadcast(intent);
          EventBus.getDefault().post(new DeviceEvents.DeviceConnectedEvent());
          LiteSettingLauncher.showLiteSettingOrRequest();
          MidiController.queryEffectInfo();
        });
      }

      MidiDevice.getInstance().turnOnAllCachedLights();
      MidiDevice.getInstance().resetTone();
      MidiController.clearToneInfos();

      MidiDeviceManager.queryDeviceInfo();
      MidiDeviceManager.queryAutoShutdownTime();

      // track device type
      Analytics.trackEventWithProperty("连琴", "琴类型", deviceName);
      // reportConnectFailure reads this name back when a later connection fails.
      ConnectTypeStore.saveConnectType(deviceName);
    }
  }

  private static void onDeviceDisconnected() {
    dismissDialogAsync();
    // The toast needs both validation and a known class; the state reset, broadcast, EventBus
    // event and analytics run on every disconnect.
    boolean deviceValidated = MidiDevice.getInstance().isValidated();
    final String deviceName = getDeviceName(deviceValidated);
    if (deviceValidated && !deviceName.equals("unknown")) {
      runOnMainThread(() -> {
        ToastUtils.showToast(R.string.piano_unconnected);
      });
    }
    PianoState.reset();

    // broadcast
    Intent intent = new Intent(ACTION_DISCONNECTED);
    PianoApplication.getAppContext().sendBroadcast(intent);
    EventBus.getDefault().post(new DeviceEvents.DeviceDisconnectedEvent());
    LiteSettingLauncher.dismissLiteSetting();

    // track device type
    Analytics.trackEventWithProperty("断琴", "琴类型", deviceName);
  }

  private static void onDeviceStateChanged() {
    EventBus.getDefault().post(new DeviceEvents.DeviceChangedEvent());
  }

  public static void queryDeviceInfo() {
    DeviceInfo.StaticInfo staticInfo = new DeviceInfo.StaticInfo();
    if (MidiDevice.getInstance().getDevStaticInfo(staticInfo)) {
      PianoState.initFromStaticInfo(staticInfo);
      MidiDevice.getInstance().queryDevKeyboardInfo();

      // Keyboard info is requested for every readable device; TOP3 devices also get two-piano and
      // classical state queries.
      if (staticInfo.deviceClass == Constants.DeviceClass.TOP3) {
        MidiDevice.getInstance().queryTwoPianoState();
        MidiDevice.getInstance().queryClassicalInfo();
      }
    }
  }

  private static void queryAutoShutdownTime() {
    MidiDevice.getInstance().queryDevAutoShotdownTime();
  }

  private static void runOnMainThread(Runnable runnable) {
    // A new Handler on the application's main looper each call, so the runnable runs later even
    // when already on the main thread.
    new Handler(PianoApplication.getAppContext().getMainLooper()).post(runnable);
  }

  private static void showReconnectDialog() {
    runOnMainThread(() -> {
      reportConnectFailure();
      dismissDialog();
      // With no activity to host the dialog, the BLE connection is dropped directly instead of
      // asking the user.
      if (PianoApplication.getLifecycleTracker().getCurrentActivity() == null) {
        jp.kshoji.blemidi.BleMidiDeviceManager.getInstance().disconnect();
      } else {
        AlertDialog.Builder builder = new AlertDialog.Builder(PianoApplication.getLifecycleTracker().getCurrentActivity(),
            R.style.AlertDialogStyle);
        builder.setTitle(R.string.notice)
            .setMessage(R.string.reconnect_piano_hint)
            .setPositiveButton(R.string.confirm, (dialogInterface, i) -> {
              dialogInterface.dismiss();
              jp.kshoji.blemidi.BleMidiDeviceManager.getInstance().disconnect();
            });
        // Not cancelable, so the user can only leave through confirm, which disconnects BLE.
        builder.setCancelable(false);

        dialog = builder.create();
        dialog.show();
      }
    });
  }

  private static void dismissDialogAsync() {
    runOnMainThread(() -> {
      dismissDialog();
    });
  }

  private static void dismissDialog() {
    if (dialog != null && dialog.isShowing()) {
      // Any exception from dismiss is printed and ignored; the reference is cleared either way.
      try {
        dialog.dismiss();
      } catch (Exception e) {
        e.printStackTrace();
      }
      dialog = null;
    }
  }

  private static void startAutoSuspend() {
    setSuspendPending(false);
    autoSuspendTask = () -> {
      autoSuspend();
    };
  }

  private static void autoSuspend() {
    if (isSuspendPending()) {
      // Suspends the device and marks it paused; enterForeground undoes both with resume and
      // setPauseState(false).
      MidiDevice.getInstance().suspend();
      MidiDevice.getInstance().setPauseState(true);
    }
  }

  private static void scheduleSuspend() {
    setSuspendPending(true);
    // Removing first keeps at most one pending suspend, so repeated background events restart the
    // 3000 ms wait.
    handler.removeCallbacks(autoSuspendTask);
    handler.postDelayed(autoSuspendTask, 3000);
  }

  private static void cancelSuspend() {
    setSuspendPending(false);
    handler.removeCallbacks(autoSuspendTask);
  }

  private static void stopAutoSuspend() {
    cancelSuspend();
  }

  private static void setSuspendPending(boolean flag) {
    suspendPending = flag;
  }

  private static boolean isSuspendPending() {
    return suspendPending;
  }

  private static String connectTypeName(int connectType) {
    // 1001 maps to "USB", 1002 to a second label, and any other type to a fallback label.
    switch (connectType) {
      case 1001:
        return "USB";
      case 1002:
        return "蓝牙";
    }
    return "未知";
  }

  private static void reportConnectFailure() {
    HashMap<String, Object> props = new HashMap<>();
    props.put("连琴方式", connectTypeName(MidiDevice.getInstance().getConnectType()));
    // The device type saved on the last successful connection, or empty if none was ever saved.
    props.put("琴类型", ConnectTypeStore.getConnectType());
    Analytics.trackEventWithProperties("连琴失败", props);
  }
}
