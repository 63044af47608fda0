package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;
import backend.BackendServer;
import com.liulishuo.filedownloader.util.FileDownloadHelper;
import com.liulishuo.filedownloader.util.FileDownloadProperties;
import com.soltevo.midicore.Constants.Pedal;
import com.soltevo.smartpiano_player.Constants;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;
import shadows.ShadowSmartpianoPlayers;
import shadows.StandInPiano;

/**
 * Host stand-in: plays Android's part for the app under Robolectric, nothing of the app's own.
 * Starts the backend replacement on 127.0.0.1 and points the app at it, starts the application and
 * its launcher activity as Android would, follows every activity the app opens, and prints each
 * screen (activity, fragments shown, visible texts) and saves a PNG of it under target/screens/.
 * Steps come from the system property "steps", separated by ';':
 * tap:TEXT-OR-ID (ID#N: page N of the pager ID), hold:TEXT-OR-ID (a long press), type:ID=TEXT (TEXT "@sms:MOBILE" types the code last sent to MOBILE),
 * scroll:ID (to the list's end), ime:ID (the keyboard's action key on the field ID),
 * touch:ID (a finger down and up on it) or touch:ID=DX (moved DX pixels on the way), back, wait:MILLIS,
 * link:URI (a link tapped in another app opens the launcher activity with it),
 * start:CLASS?NAME=VALUE&... (Android starting a registered activity by its class with the intent extras a
 * caller puts: VALUE an int, [1,2] an int array, else a string),
 * home and reopen (the app to the background and back), the answers to Android's own requests (allow or deny
 * a permission, bluetooth:on and bluetooth:off, which also answers a request to switch Bluetooth on),
 * and what the user does with the stand-in piano (shadows.StandInPiano): piano:usb plugs it in over USB,
 * piano:ble switches it on for a Bluetooth scan (either may name a model, e.g. piano:usb=TOL; TOP by default),
 * piano:key=60 and piano:release=60 press and release a key, piano:pedal and piano:pedal=up press and
 * release the sustain pedal, piano:unplug pulls the cable and switches it off;
 * player:NOTIFICATION=JSON, what the user does in the player engine's own scene (a record button):
 * the engine stand-in sends that notification (a Constants.PlayerNotification name) to the player playing;
 * missing:/files/PATH makes the backend replacement lack that file until missing: with no path.
 * The device has WeChat installed and a gallery holding one photo (stubs/data/gallery/photo.png).
 * Run by the README's start command: mvn -B test -Dtest=AppHost -Dsteps="tap:Agree".
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp")
public class AppHost {
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    /** Each activity started for a result, and the activity that waits for it. */
    private final Map<Activity, Activity> callers = new HashMap<>();
    private int shot;
    private BackendServer server;
    private android.widget.Toast toastShown;
    /** What the app asked Android to open outside itself (a browser, a store); this host opens none. */
    public final List<Intent> outside = new ArrayList<>();
    /** The stand-in piano the piano steps play, made by the first piano:usb or piano:ble. */
    private StandInPiano piano;
    /** What the app last asked of Android's own screens (a permission, switching Bluetooth on), and who asked. */
    private Intent systemRequest;
    private Activity systemRequester;
    /** Each screen printed so far, as printed. */
    private final List<String> screens = new ArrayList<>();

    @Test
    public void run() throws Exception {
        run(System.getProperty("steps", ""));
    }

    /** Runs the app from its launcher through the given steps; returns the activity on top. */
    public Activity run(String steps) throws Exception {
        oneProcess();
        // the phone has Bluetooth LE, switched on
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        ShadowMediaPlayer.setMediaInfoProvider(AppHost::mediaInfo);
        server = BackendServer.start(0);
        File[] old = new File("target/screens").listFiles();
        for (int i = 0; old != null && i < old.length; i++) old[i].delete();
        // the replacement answers until the process ends, so a test can go on with then()
        String base = "http://127.0.0.1:" + server.port();
        System.setProperty("smartpiano.api.url", base);
        System.setProperty("smartpiano.backend.url", base);
        System.setProperty("smartpiano.logger.url", base);
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        device();
        open(launch, null);
        show();
        return then(steps);
    }

    /** Takes further steps in the running app; returns the activity on top. */
    public Activity then(String steps) throws Exception {
        for (String step : steps.split(";")) {
            if (step.trim().isEmpty()) continue;
            System.out.println("== step " + step.trim());
            step(step.trim());
            show();
        }
        return top();
    }

    /**
     * This host runs the app in one process: FileDownloader's service, declared in its own
     * ":filedownloader" process, shares the main one, as the library's process.non-separate setting does.
     */
    private static void oneProcess() throws Exception {
        FileDownloadHelper.holdContext(RuntimeEnvironment.getApplication());
        Field field = FileDownloadProperties.class.getField("processNonSeparate");
        field.setAccessible(true);
        field.setBoolean(FileDownloadProperties.getImpl(), true);
    }

    /**
     * Android's media player here is Robolectric's, which is told each media's length: the media is
     * fetched from where it points, and an MP3's length is its size at its first frame's bitrate;
     * a video plays as a one-minute clip (the placeholders hold no frames). What can't be read fails to play;
     * what can't be fetched (an empty raw resource handed over as a file descriptor) never gets ready.
     */
    private static ShadowMediaPlayer.MediaInfo mediaInfo(DataSource source) {
        String uri = ReflectionHelpers.getField(source, "dataSource");
        try (InputStream in = new URL(uri.contains("://") ? uri : "file:" + uri).openStream()) {
            byte[] media = in.readAllBytes();
            int[] kbps = {0, 32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320};
            if (uri.endsWith(".mp4")) return new ShadowMediaPlayer.MediaInfo(60000, 0);
            // an MPEG-1 layer III frame header
            if (media.length < 4 || (media[0] & 0xFF) != 0xFF || (media[1] & 0xFE) != 0xFA) return null;
            return new ShadowMediaPlayer.MediaInfo(media.length * 8 / kbps[(media[2] & 0xF0) >> 4], 0);
        } catch (IOException e) {
            return new ShadowMediaPlayer.MediaInfo(0, -1);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The device as the app finds it: WeChat installed, and a gallery that can pick an image. */
    private static void device() {
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        shadowOf(pm).installPackage(wechat);
        ResolveInfo gallery = new ResolveInfo();
        gallery.activityInfo = new ActivityInfo();
        gallery.activityInfo.packageName = "gallery";
        gallery.activityInfo.name = "gallery.Gallery";
        shadowOf(pm).addResolveInfoForIntent(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), gallery);
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.peek().get();
    }

    @SuppressWarnings("unchecked")
    private void open(Intent intent, Activity caller) throws Exception {
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        stack.push(Robolectric.buildActivity(cls, intent).setup());
        drawsItsFrames(top().getWindow().getDecorView());
        if (caller != null) callers.put(top(), caller);
        settle();
    }

    /**
     * Android draws a window each time it has changed (a frame); Robolectric has no screen and draws
     * nothing, so the host draws the window then. Views that measure their parts while drawing need it.
     */
    private static void drawsItsFrames(View root) {
        Bitmap[] frame = new Bitmap[1];
        root.getViewTreeObserver().addOnPreDrawListener(() -> {
            if (root.getWidth() == 0 || root.getHeight() == 0) return true;
            if (frame[0] == null || frame[0].getWidth() != root.getWidth() || frame[0].getHeight() != root.getHeight()) {
                frame[0] = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            }
            root.draw(new Canvas(frame[0]));
            return true;
        });
    }

    /** Lets the main looper, timers and background requests run until the app is quiet. */
    private void settle() throws Exception {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Thread.sleep(50);
            if (follow() | downloads()) i = 0;
        }
    }

    /**
     * Android's download service: each download the app queued with the system DownloadManager is
     * fetched to the file it named, marked done (or failed) and announced; true if any ran.
     */
    private static boolean downloads() {
        boolean ran = false;
        Map<Long, DownloadManager.Request> queued = ReflectionHelpers.getStaticField(ShadowDownloadManager.class, "requestMap");
        for (long id : new ArrayList<>(queued.keySet())) {
            ShadowDownloadManager.ShadowRequest request = shadowOf(queued.get(id));
            if (request.getStatus() == DownloadManager.STATUS_SUCCESSFUL || request.getStatus() == DownloadManager.STATUS_FAILED) continue;
            try (InputStream in = new URL(request.getUri().toString()).openStream()) {
                byte[] data = in.readAllBytes();
                Files.write(new File(request.getDestination().getPath()).toPath(), data);
                request.setTotalSize(data.length);
                request.setBytesSoFar(data.length);
                request.setStatus(DownloadManager.STATUS_SUCCESSFUL);
            } catch (IOException e) {
                request.setStatus(DownloadManager.STATUS_FAILED);
            }
            RuntimeEnvironment.getApplication().sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                    .putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
            ran = true;
        }
        return ran;
    }

    /** Opens what the app started and drops finished activities; true if anything changed. */
    private boolean follow() throws Exception {
        boolean changed = false;
        // as Android does: the activity shown next comes to the front, then the finished one is stopped and destroyed
        boolean resumed = true;
        while (!stack.isEmpty() && stack.peek().get().isFinishing()) {
            ActivityController<? extends Activity> controller = stack.pop();
            Activity finished = controller.get();
            if (resumed) controller.pause();
            // its result goes to the activity that asked for it, which then comes back to the front
            Activity caller = callers.remove(finished);
            if (caller != null && !caller.isFinishing()) {
                shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
            }
            ShadowActivity.IntentForResult next = shadowOf(finished).getNextStartedActivityForResult();
            if (next != null && next.intent.getComponent() != null) open(next.intent, null);
            else if (!stack.isEmpty() && !top().isFinishing()) stack.peek().restart().resume();
            if (resumed) controller.stop();
            controller.destroy();
            resumed = false;
            changed = true;
        }
        Activity top = top();
        if (top != null) {
            ShadowActivity.IntentForResult next = shadowOf(top).getNextStartedActivityForResult();
            if (next != null && next.intent.getComponent() != null) {
                stack.peek().pause().stop();
                open(next.intent, next.requestCode >= 0 ? top : null);
                changed = true;
            } else if (next != null && Intent.ACTION_GET_CONTENT.equals(next.intent.getAction())) {
                // the gallery: the user picks the device's photo
                Uri photo = Uri.fromFile(new File("stubs/data/gallery/photo.png").getAbsoluteFile());
                shadowOf(top).receiveResult(next.intent, Activity.RESULT_OK, new Intent().setData(photo));
                changed = true;
            } else if (next != null && Intent.ACTION_VIEW.equals(next.intent.getAction())) {
                // a link for another app (a browser, a store), which this host does not open
                System.out.println("== outside the app: " + next.intent);
                outside.add(next.intent);
            } else if (next != null) {
                // Android's own screens (a permission, switching Bluetooth on): the user answers with a step
                systemRequest = next.intent;
                systemRequester = top;
            }
        }
        return changed;
    }

    /**
     * The dialog on top: the last shown of those still showing (a dialog shown later may have closed);
     * one left open by an activity below the top one is under it.
     */
    private Dialog topDialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            Context owner = shown.get(i).getContext();
            while (owner instanceof ContextWrapper && !(owner instanceof Activity)) owner = ((ContextWrapper) owner).getBaseContext();
            if (shown.get(i).isShowing() && (!(owner instanceof Activity) || owner == top())) return shown.get(i);
        }
        return null;
    }

    private View screenRoot() {
        Dialog dialog = topDialog();
        if (dialog != null && dialog.isShowing()) return dialog.getWindow().getDecorView();
        Activity top = top();
        if (top == null) return null;
        // a popup window (a share sheet) shown over the top activity takes the taps
        List<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
        for (int i = windows.size() - 1; i >= 0; i--) {
            View window = windows.get(i);
            if (window != top.getWindow().getDecorView() && window.isShown()
                    && ((WindowManager.LayoutParams) window.getLayoutParams()).token == top.getWindow().getDecorView().getWindowToken()) {
                return window;
            }
        }
        return top.getWindow().getDecorView();
    }

    private void step(String step) throws Exception {
        if (step.equals("back")) {
            Dialog dialog = topDialog();
            if (dialog != null && dialog.isShowing()) {
                // the back key as the user presses it: the dialog's key listener sees it first
                dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            }
            else if (top() != null) {
                // the back key, as Android hands it to the activity's window
                top().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                top().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            }
        } else if (step.startsWith("player:")) {
            String[] parts = step.substring(7).split("=", 2);
            ShadowSmartpianoPlayers.notify(ShadowSmartpianoPlayers.playing().player, (int) Constants.PlayerNotification.class
                    .getField(parts[0]).get(null), parts.length > 1 ? parts[1] : "{}");
        } else if (step.startsWith("missing:")) {
            server.missing(step.substring(8));
        } else if (step.startsWith("start:")) {
            String[] parts = step.substring(6).split("\\?", 2);
            Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), parts[0]);
            for (String pair : parts.length > 1 ? parts[1].split("&") : new String[0]) {
                String[] extra = pair.split("=", 2);
                if (extra[1].matches("-?\\d+")) intent.putExtra(extra[0], Integer.parseInt(extra[1]));
                else if (extra[1].matches("\\[.*]")) intent.putExtra(extra[0], Arrays.stream(extra[1]
                        .replaceAll("[\\[\\] ]", "").split(",")).mapToInt(Integer::parseInt).toArray());
                else intent.putExtra(extra[0], extra[1]);
            }
            if (RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0) == null) {
                throw new IllegalStateException("no such activity in the manifest: " + step);
            }
            if (!stack.isEmpty()) stack.peek().pause().stop();
            open(intent, null);
        } else if (step.equals("home")) {
            // the user goes to the home screen: the app goes to the background
            stack.peek().pause().stop();
        } else if (step.equals("reopen")) {
            stack.peek().restart().resume();
        } else if (step.startsWith("link:")) {
            Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            if (!stack.isEmpty()) stack.peek().pause().stop();
            open(new Intent(Intent.ACTION_VIEW, Uri.parse(step.substring(5))).setComponent(launch.getComponent()), null);
        } else if (step.startsWith("wait:")) {
            Thread.sleep(Long.parseLong(step.substring(5)));
        } else if (step.startsWith("tap:")) {
            String[] key = step.substring(4).split("#", 2);
            View view = find(screenRoot(), key[0]);
            if (view instanceof ViewPager && key.length > 1) {
                // "ID#N": the user swipes the pager ID to its page N and taps that page
                ((ViewPager) view).setCurrentItem(Integer.parseInt(key[1]), false);
                view.measure(View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(view.getHeight(), View.MeasureSpec.EXACTLY));
                view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
                view = clickable(view);
            }
            if (view == null) throw new IllegalStateException("nothing to tap: " + step);
            ClickableSpan link = link(view, step.substring(4));
            if (link != null) {
                link.onClick(view);
            } else {
                // a label inside a tab or a row: the tap lands on the clickable view around it,
                // or on the list row around it, which the list hands to its item listener; a label beside
                // the clickable part of its card (a name under its cover, a pager of pictures): on that part
                while (!view.isClickable() && clickable(view) == null && !(view.getParent() instanceof AdapterView)
                        && view.getParent() instanceof View) {
                    view = (View) view.getParent();
                }
                if (!view.isClickable() && view.getParent() instanceof AdapterView) {
                    AdapterView<?> list = (AdapterView<?>) view.getParent();
                    int position = list.getPositionForView(view);
                    list.performItemClick(view, position, list.getItemIdAtPosition(position));
                } else {
                    if (!view.isClickable()) view = clickable(view);
                    if (view == null) throw new IllegalStateException("nothing clickable at: " + step);
                    // a finger on a disabled view: Android hands the app no click
                    if (view.isEnabled()) view.performClick();
                    else System.out.println("== disabled: " + step);
                }
            }
        } else if (step.startsWith("touch:")) {
            // a finger on the view (a seek bar, a spinner, a handle): down at its centre, moved DX pixels, up
            String[] parts = step.substring(6).split("=", 2);
            View view = find(screenRoot(), parts[0]);
            if (view == null) throw new IllegalStateException("nothing to touch: " + step);
            float x = view.getWidth() / 2f, y = view.getHeight() / 2f, dx = parts.length > 1 ? Float.parseFloat(parts[1]) : 0;
            long time = SystemClock.uptimeMillis();
            view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
            if (dx != 0) view.dispatchTouchEvent(MotionEvent.obtain(time, time + 100, MotionEvent.ACTION_MOVE, x + dx, y, 0));
            view.dispatchTouchEvent(MotionEvent.obtain(time, time + 200, MotionEvent.ACTION_UP, x + dx, y, 0));
        } else if (step.startsWith("scroll:")) {
            // a fling to the end of the list (or scroll view) with that id
            View view = find(screenRoot(), step.substring(7));
            if (view == null) throw new IllegalStateException("nothing to scroll: " + step);
            view.scrollBy(0, 100000);
        } else if (step.startsWith("hold:")) {
            // a long press on a row: it lands on the long-clickable view around the label
            View view = find(screenRoot(), step.substring(5));
            while (view != null && !view.isLongClickable() && view.getParent() instanceof View) view = (View) view.getParent();
            if (view == null) throw new IllegalStateException("nothing to hold: " + step);
            view.performLongClick();
        } else if (step.startsWith("type:")) {
            String[] parts = step.substring(5).split("=", 2);
            View view = find(screenRoot(), parts[0]);
            if (!(view instanceof EditText)) throw new IllegalStateException("no field: " + step);
            // "@sms:MOBILE" is the code the backend sent to that number, as the user reads it
            ((EditText) view).setText(parts[1].startsWith("@sms:") ? server.lastCode(parts[1].substring(5)) : parts[1]);
        } else if (step.startsWith("ime:")) {
            // the keyboard's action key on the field ID: the action its imeOptions name (search, go, done)
            View view = find(screenRoot(), step.substring(4));
            if (!(view instanceof EditText)) throw new IllegalStateException("no field: " + step);
            ((EditText) view).onEditorAction(((EditText) view).getImeOptions() & EditorInfo.IME_MASK_ACTION);
        } else if (step.equals("allow") || step.equals("deny")) {
            // the user answers Android's permission dialog
            String[] names = systemRequest.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
            int[] results = new int[names.length];
            Arrays.fill(results, step.equals("allow") ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
            if (step.equals("allow")) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(names);
            answer(Activity.RESULT_OK, new Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                    .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results));
        } else if (step.equals("bluetooth:on") || step.equals("bluetooth:off")) {
            // the user switches Bluetooth on or off; a pending "switch Bluetooth on?" request is answered yes
            boolean on = step.endsWith("on");
            shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(on);
            RuntimeEnvironment.getApplication().sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED)
                    .putExtra(BluetoothAdapter.EXTRA_STATE, on ? BluetoothAdapter.STATE_ON : BluetoothAdapter.STATE_OFF));
            if (on && systemRequest != null && BluetoothAdapter.ACTION_REQUEST_ENABLE.equals(systemRequest.getAction())) {
                answer(Activity.RESULT_OK, null);
            }
        } else if (step.startsWith("piano:")) {
            piano(step.substring(6));
        } else {
            throw new IllegalArgumentException("unknown step: " + step);
        }
        settle();
    }

    private void answer(int resultCode, Intent data) {
        shadowOf(systemRequester).receiveResult(systemRequest, resultCode, data);
        systemRequest = null;
    }

    /** The first clickable view on screen in this one: a pager's page in view. */
    private static View clickable(View view) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new android.graphics.Rect())) return null;
        if (view.isClickable()) return view;
        if (!(view instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            View found = clickable(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    private void piano(String action) {
        String[] parts = action.split("=", 2);
        String arg = parts.length > 1 ? parts[1] : "";
        if (piano == null) piano = StandInPiano.model(arg.isEmpty() || !parts[0].matches("usb|ble") ? "TOP" : arg);
        switch (parts[0]) {
            case "usb": piano.plugInUsb(); break;
            case "ble": piano.switchOnBle(); break;
            case "key": piano.press(Integer.parseInt(arg), 100); break;
            case "release": piano.release(Integer.parseInt(arg)); break;
            case "pedal": piano.pedal(Pedal.RIGHT, !arg.equals("up")); break;
            case "unplug": piano.unplug(); break;
            default: throw new IllegalArgumentException("unknown step: piano:" + action);
        }
    }

    /** The backend replacement of the last run. */
    public BackendServer server() {
        return server;
    }

    /** The screens printed so far (activity, dialog, fragments, texts), one string each. */
    public List<String> screens() {
        return screens;
    }

    /** The stand-in piano of the piano steps, null before the first. */
    public StandInPiano piano() {
        return piano;
    }

    /** A view on screen (not a pager's page aside) whose id name or text is the given key. */
    private View find(View view, String key) {
        if (view == null || !view.isShown() || !view.getGlobalVisibleRect(new android.graphics.Rect())) return null;
        if (view.getId() != View.NO_ID) {
            try {
                if (view.getResources().getResourceEntryName(view.getId()).equals(key)) return view;
            } catch (RuntimeException ignored) {
                // an id without a name
            }
        }
        if (view instanceof TextView && (key.contentEquals(((TextView) view).getText()) || link(view, key) != null)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), key);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The link in a text whose words are the key, as a tap on those words finds it. */
    private static ClickableSpan link(View view, String key) {
        if (!(view instanceof TextView) || !(((TextView) view).getText() instanceof Spanned)) return null;
        Spanned text = (Spanned) ((TextView) view).getText();
        for (ClickableSpan span : text.getSpans(0, text.length(), ClickableSpan.class)) {
            if (key.contentEquals(text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)))) return span;
        }
        return null;
    }

    private void show() throws Exception {
        Activity top = top();
        View root = screenRoot();
        if (top == null || root == null) return;
        StringBuilder out = new StringBuilder("== screen ").append(top.getClass().getName());
        Dialog dialog = topDialog();
        if (dialog != null && dialog.isShowing()) out.append(" + dialog ").append(dialog.getClass().getName());
        else if (root != top.getWindow().getDecorView()) out.append(" + popup");
        if (top instanceof FragmentActivity) {
            for (Fragment f : fragments(((FragmentActivity) top).getSupportFragmentManager().getFragments())) {
                out.append("\n   fragment ").append(f.getClass().getName());
            }
        }
        for (android.app.Fragment f : frameworkFragments(top.getFragmentManager().getFragments())) {
            out.append("\n   fragment ").append(f.getClass().getName());
        }
        // drawing runs the views' animations (a pager's scroll) to where the user sees them
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        List<String> texts = new ArrayList<>();
        texts(root, texts);
        for (String t : texts) out.append("\n   text: ").append(t);
        if (ShadowToast.getLatestToast() != null && ShadowToast.getLatestToast() != toastShown) {
            toastShown = ShadowToast.getLatestToast();
            out.append("\n   toast: ").append(ShadowToast.getTextOfLatestToast());
        }
        System.out.println(out);
        screens.add(out.toString());
        File dir = new File("target/screens");
        dir.mkdirs();
        File png = new File(dir, String.format("%02d-%s.png", ++shot, top.getClass().getSimpleName()));
        try (FileOutputStream stream = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("   png: " + png.getPath());
    }

    /** The texts on the screen now: the top dialog's, else the top activity's. */
    public List<String> texts() {
        List<String> texts = new ArrayList<>();
        if (screenRoot() != null) texts(screenRoot(), texts);
        return texts;
    }

    private static List<Fragment> fragments(List<Fragment> list) {
        List<Fragment> all = new ArrayList<>();
        for (Fragment f : list) {
            if (f == null || !f.isVisible()) continue;
            all.add(f);
            all.addAll(fragments(f.getChildFragmentManager().getFragments()));
        }
        return all;
    }

    /** The framework fragments on screen: a pager's pages other than the current one are left out. */
    private static List<android.app.Fragment> frameworkFragments(List<android.app.Fragment> list) {
        List<android.app.Fragment> all = new ArrayList<>();
        for (android.app.Fragment f : list) {
            if (f == null || !f.isVisible() || !f.getUserVisibleHint()) continue;
            all.add(f);
            all.addAll(frameworkFragments(f.getChildFragmentManager().getFragments()));
        }
        return all;
    }

    private static void texts(View view, List<String> texts) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new android.graphics.Rect())) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
