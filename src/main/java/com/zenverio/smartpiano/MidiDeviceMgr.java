/*
 * Connects the app to the MIDI device library as a static, process-wide manager: it registers the
 * USB and BLE connections and one event listener, then turns connect, disconnect, timeout and
 * info-query events into device setup, toasts, broadcasts, EventBus posts and analytics. On a
 * connect event the device must report as validated, otherwise a blocking reconnect dialog is
 * shown; the same dialog appears on timeout. Background entry turns the lights off and arms a
 * 3-second delayed suspend that foreground entry cancels before resuming. The shared static state
 * is the Handler, the current dialog, the pause runnable and its flag. onAppCreate must run before
 * the background and foreground hooks, because those dereference the Handler it creates.
 */
package com.zenverio.smartpiano;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.util.Log;

import com.zenverio.smartpiano.analytics.Analyst;
import com.zenverio.smartpiano.timbresettings.MidiController;
import com.zenverio.smartpiano.timbresettings.PianoInfoMgr;
import com.zenverio.smartpiano.ui.Toaster;
import com.zenverio.smartpiano.ui.mine.litesetting.LiteSettingUtils;
import com.soltevo.midicore.Constants;
import com.soltevo.midicore.DeviceInfo;
import com.soltevo.midicore.MidiDevice;
import com.soltevo.midicore.MidiEventListener;
import com.soltevo.midicore.internal.KshojUSBConnectionMgr;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class MidiDeviceMgr {
    private static final String CLASS_NAME = MidiDeviceMgr.class.getName();
    /**
     * The suffix is appended with no separator, giving
     * "com.zenverio.smartpiano.MidiDeviceMgrconnected"; receivers must match this exact action
     * string.
     */
    public static final String BC_DEVICE_CONNECTED = CLASS_NAME + "connected";
    public static final String BC_DEVICE_DISCONNECTED = CLASS_NAME + "disconnected";

    /**
     * Created in onAppCreate and set back to null in onAppTerminate; schedulePause and
     * cancelPauseTimer use it without a null check.
     */
    private static Handler handler = null;
    /**
     * The reconnect dialog that is currently shown, if any; showReconnectDialog dismisses it
     * before creating a new one, so dialogs never stack.
     */
    private static AlertDialog dialog = null;

    private static void queryShutdownTime() {
        MidiDevice.getInstance().queryDevAutoShotdownTime();
    }

    private static Runnable pauseRunnable = null;

    private static void stopPauseTimer() {
        cancelPauseTimer();
    }

    /**
     * Called right after a connect and again on each GET_DEV_STATIC_INFO event, so if the static
     * info can't be read yet it does nothing now and runs when that event arrives. The keyboard
     * query's answer comes back as GET_DEV_KEYBOARD_INFO, which loads the keyboard settings, and
     * only TOP3 devices get the two extra queries.
     */
    public static void checkQueryDeviceInfoResult() {
        DeviceInfo.StaticInfo staticInfo = new DeviceInfo.StaticInfo();
        if (MidiDevice.getInstance().getDevStaticInfo(staticInfo)) {
            PianoInfoMgr.parsePianoInfo(staticInfo);
            MidiDevice.getInstance().queryDevKeyboardInfo();
            if (staticInfo.deviceClass == Constants.DeviceClass.TOP3) {
                MidiDevice.getInstance().queryTwoPianoState();
                MidiDevice.getInstance().queryClassicalInfo();
            }
        }
    }

    /**
     * Runs from the delayed runnable and rechecks the flag, so it only suspends if
     * cancelPauseTimer hasn't cleared the flag since the pause was scheduled.
     */
    private static void pauseIfScheduled() {
        if (isPauseScheduled()) {
            MidiDevice.getInstance().suspend();
            MidiDevice.getInstance().setPauseState(true);
        }
    }

    /**
     * True only when the device is of an adjustable type and its adjust state is still false.
     */
    public static boolean deviceNotAdjusted() {
        return MidiDevice.getInstance().isAdjustType() && !MidiDevice.getInstance().getAdjustState();
    }

    private static void postDismissDialog() {
        runOnMainThread(MidiDeviceMgr::dismissDialog);
    }

    private static boolean pauseScheduled = false;
    private static void initPauseRunnable() {
        setPauseScheduled(false);
        pauseRunnable = MidiDeviceMgr::pauseIfScheduled;
    }

    /**
     * Returns 0 when the static info can't be read.
     */
    public static int getDeviceClass() {
        DeviceInfo.StaticInfo info = new DeviceInfo.StaticInfo();
        if (MidiDevice.getInstance().getDevStaticInfo(info)) {
            return info.deviceClass;
        }
        return 0;
    }

    /**
     * The label returned here decides whether the connect and disconnect handlers show user
     * notifications, and it is also sent to analytics. It is "unknown" when the caller passes
     * false or when the class is not one of the listed constants.
     */
    public static String getDeviceClassName(boolean connected) {
        if (!connected) {
            return "unknown";
        }

        switch (getDeviceClass()) {
            case Constants.DeviceClass.TOP3:
                return "TOP3";
            case Constants.DeviceClass.TOP:
                return "TOP";
            case Constants.DeviceClass.TOK:
                return "TOK";
            case Constants.DeviceClass.TAP:
                return "TAP";
            case Constants.DeviceClass.TON:
                return "TON";
            case Constants.DeviceClass.TOL:
                return "TOL";
            case Constants.DeviceClass.TOM:
                return "TOM";
            case Constants.DeviceClass.T98A1:
                return "T98A1";
            case Constants.DeviceClass.TOPP:
                return "TOPP";
            case Constants.DeviceClass.TOC:
                return "TOC";
            case Constants.DeviceClass.TOQC:
                return "TOQC";
            default:
                return "unknown";
        }
    }

    /**
     * Clamps the device value: any type above 2 becomes 0. For example, 3 returns 0 and 2 returns
     * 2, while values below 0 pass through unchanged.
     */
    public static int getShutdownTimeInfo() {
        int timeType = MidiDevice.getInstance().getDevAutoShutdownTimeType();
        if (timeType > 2) {
            return 0;
        } else {
            return timeType;
        }
    }

    public static boolean hasSpeaker() {
        return MidiDevice.getInstance().hasSpeaker();
    }

    public static boolean isConnected() {
        return MidiDevice.getInstance().getConnectState() == Constants.ConnectState.CONNECTED;
    }

    /**
     * Returns a boxed Boolean; the comparison itself is never null.
     */
    public static Boolean isTOP3() {
        return getDeviceClass() == Constants.DeviceClass.TOP3;
    }

    public static boolean isValidated() {
        return MidiDevice.getInstance().isValidated();
    }

    private static void postAdjustFinished() {
        EventBus.getDefault().post(new MidiDeviceEvent.AdjustFinished());
    }

    /**
     * An unvalidated device gets only the reconnect dialog. A validated one has the dialog
     * dismissed and, if its class is known, gets toast, broadcast and EventBus notifications on
     * the main thread; the lights, tone reset and info queries run on the calling thread in every
     * validated case.
     */
    private static void handleDeviceConnected() {
        boolean validated = MidiDevice.getInstance().isValidated();
        Log.d("MidiDeviceMgr", "onDeviceConnected is " + validated);
        if ( !validated ) {
            showReconnectDialog();
            return;
        }
        postDismissDialog();
        if (getDeviceClass() == Constants.DeviceClass.TOK) {
            MidiDevice.getInstance().setMidiVolume(110);
        }
        // validated is true at this point, so the name comes from the device class alone.
        final String deviceName = getDeviceClassName(validated);
        if (!deviceName.equals("unknown" )) {
            runOnMainThread(() -> {
                Toaster.show(R.string.piano_connected);
                Intent intent = new Intent(BC_DEVICE_CONNECTED);
                PianoApplication.context().sendBroadcast(intent);
                EventBus.getDefault().post(new MidiDeviceEvent.Connected());
                LiteSettingUtils.onDeviceConnected();
                MidiController.queryEffectInfo();
            });
        }
        MidiDevice.getInstance().turnOnAllCachedLights();
        // Device tone and the cached tone infos are cleared before the new info queries, so tone
        // state from an earlier connection is not kept.
        MidiDevice.getInstance().resetTone();
        MidiController.clearToneInfos();
        checkQueryDeviceInfoResult();
        queryShutdownTime();
        Analyst.track("连琴", "琴类型", deviceName);
        // Stores the label that trackConnectFailure later reads as the piano type for failed
        // connections.
        MidiDevicePreference.updateConnectTypeName(deviceName);
    }

    private static void onConnectStateChanged() {
        postDismissDialog();
    }

    /**
     * The toast appears only for a validated device of known class, but the info reset, broadcast,
     * EventBus post and analytics call happen on every disconnect event.
     */
    private static void handleDeviceDisconnected() {
        postDismissDialog();
        boolean validated = MidiDevice.getInstance().isValidated();
        final String deviceName = getDeviceClassName(validated);
        if (validated && !deviceName.equals("unknown")) {
            runOnMainThread(() -> Toaster.show(R.string.piano_unconnected));
        }
        PianoInfoMgr.reset();
        Intent intent = new Intent(BC_DEVICE_DISCONNECTED);
        PianoApplication.context().sendBroadcast(intent);
        EventBus.getDefault().post(new MidiDeviceEvent.DisConnected());
        LiteSettingUtils.onDeviceDisConnected();
        Analyst.track("断琴", "琴类型", deviceName);
    }

    /**
     * Maps library event codes to handlers; any code not listed is ignored. It is added in
     * onAppCreate and removed in onAppTerminate.
     */
    private static MidiEventListener eventListener = (event, values) -> {
        Log.d("MidiDeviceMgr", "midiEventListener event is" + event);
        switch (event) {
            case Constants.Event.GET_DEV_STATIC_INFO:
                checkQueryDeviceInfoResult();
                break;
            case Constants.Event.GET_DEV_AUTO_SHUTDOWN_TIME:
                getShutdownTimeInfo();
                break;
            case Constants.Event.ADJUST_LITE_FINISHED:
                postAdjustFinished();
                break;
            case Constants.Event.GET_DEV_KEYBOARD_INFO:
                MidiController.loadKeyboardSettings();
                break;
            case Constants.Event.DEV_CONNECTED:
                handleDeviceConnected();
                break;
            case Constants.Event.DEV_DISCONNECT:
                handleDeviceDisconnected();
                break;
            case Constants.Event.DEV_CONNECTING:
                onConnectStateChanged();
                break;
            case Constants.Event.DEV_TIMEOUT:
                handleConnectFailed();
                break;
            default:
                break;
        }
    };

    public static void onAppCreate(final Context context) {
        MidiDevice.getInstance().registerConnection(new KshojUSBConnectionMgr(context));
        MidiDevice.getInstance().registerConnection(jp.kshoji.blemidi.BleMidiDeviceManager.getInstance());
        MidiDevice.getInstance().addMidiEventListener(eventListener);
        MidiDevice.getInstance().setPauseState(false);
        // The no-argument Handler binds to the calling thread's Looper, so onAppCreate must run on
        // a thread that has one; the delayed pause then runs on that thread.
        handler = new Handler();
        initPauseRunnable();
    }

    /**
     * The suspend itself happens 3000 ms later, giving onAppEnterForeground a window to cancel it.
     */
    public static void onAppEnterBackground() {
        MidiDevice.getInstance().turnOffAllLights(false);
        schedulePause();
    }

    /**
     * resume and setPauseState(false) run even when the pause had not fired yet.
     */
    public static void onAppEnterForeground() {
        cancelPauseTimer();
        MidiDevice.getInstance().resume();
        MidiDevice.getInstance().setPauseState(false);
    }

    public static void onAppTerminate() {
        // Must come before handler is set to null, because cancelPauseTimer calls removeCallbacks
        // on it.
        stopPauseTimer();
        handler = null;
        MidiDevice.getInstance().removeMidiEventListener(eventListener);
        MidiDevice.getInstance().destroy();
    }

    private static void handleConnectFailed() {
        showReconnectDialog();
    }

    /**
     * A failing dismiss is logged and then ignored; the reference is cleared only when the dialog
     * was showing.
     */
    private static void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
            dialog = null;
        }
    }

    /**
     * Everything runs on the main looper. With no current activity, BLE is disconnected at once
     * instead of asking the user. The dialog can't be cancelled, so only the confirm button closes
     * it, and that button also disconnects BLE.
     */
    private static void showReconnectDialog() {
        runOnMainThread(() -> {
            trackConnectFailure();
            dismissDialog();
            if (PianoApplication.getAppLifeCycle().getCurrentActivity() == null) {
                jp.kshoji.blemidi.BleMidiDeviceManager.getInstance().disconnect();
                return;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(PianoApplication.getAppLifeCycle().getCurrentActivity(), R.style.AlertDialogStyle);
            builder.setTitle(R.string.notice);
            builder.setMessage(R.string.reconnect_piano_hint);
            builder.setPositiveButton(R.string.confirm, (dialogInterface, which) -> {
                dialogInterface.dismiss();
                jp.kshoji.blemidi.BleMidiDeviceManager.getInstance().disconnect();
            });
            builder.setCancelable(false);
            dialog = builder.create();
            dialog.show();
        });
    }

    private static void schedulePause() {
        setPauseScheduled(true);
        // Removing the callback before posting it again leaves at most one pause pending, so
        // repeated background calls restart the 3-second delay instead of stacking suspends.
        handler.removeCallbacks(pauseRunnable);
        handler.postDelayed(pauseRunnable, 3000);
    }

    public static void setDeviceShutdownTimeType(int type) {
        MidiDevice.getInstance().setAutoShutdownTime(type);
    }

    private static void cancelPauseTimer() {
        setPauseScheduled(false);
        handler.removeCallbacks(pauseRunnable);
    }

    public static void turnOffAllLights() {
        MidiDevice.getInstance().turnOffAllLights(true);
    }

    /**
     * Records the connection method and the last stored piano-type label under fixed analytics
     * keys.
     */
    private static void trackConnectFailure() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("连琴方式",connectTypeToName(MidiDevice.getInstance().getConnectType()));
        params.put("琴类型", MidiDevicePreference.getConnectTypeName());
        Analyst.track("连琴失败", params);
    }

    /**
     * Type codes 1002 and 1001 map to their own labels; every other code maps to the fallback
     * label.
     */
    private static String connectTypeToName(int type) {
        switch (type) {
            case 1002:
                return "蓝牙";
            case 1001:
                return "USB";
            default:
                return "未知";
        }
    }

    private static void runOnMainThread(Runnable runnable) {
        // A new main-looper Handler is made on each call, and the runnable is always queued, even
        // when the caller is already on the main thread.
        new Handler(PianoApplication.context().getMainLooper()).post(runnable);
    }

    private static void setPauseScheduled(boolean scheduled) {
        pauseScheduled = scheduled;
    }

    private static boolean isPauseScheduled() {
        return pauseScheduled;
    }
}
