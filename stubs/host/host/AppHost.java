package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;
import backend.BackendServer;
import com.liulishuo.filedownloader.util.FileDownloadHelper;
import com.liulishuo.filedownloader.util.FileDownloadProperties;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import shadows.StandInPiano;

/**
 * Host stand-in: plays Android's part for the app under Robolectric, nothing of the app's own.
 * Starts the backend replacement on 127.0.0.1 and points the app at it, starts the application and
 * its launcher activity as Android would, follows every activity the app opens, and prints each
 * screen (activity, fragments shown, visible texts) and saves a PNG of it under target/screens/.
 * Steps come from the system property "steps", separated by ';':
 * tap:TEXT-OR-ID (ID#N: page N of the pager ID), type:ID=TEXT (TEXT "@sms:MOBILE" types the code last sent to MOBILE),
 * scroll:ID (to the list's end), touch:ID (a finger down and up on it) or touch:ID=DX (moved DX pixels on the way), back, wait:MILLIS,
 * and what the user does with the stand-in piano (shadows.StandInPiano): piano:usb plugs it in over USB,
 * piano:ble switches it on for a Bluetooth scan (either may name a model, e.g. piano:usb=TOL; TOP by default),
 * piano:key=60 and piano:release=60 press and release a key, piano:pedal and piano:pedal=up press and
 * release the sustain pedal, piano:unplug pulls the cable and switches it off.
 * Run by the README's start command: mvn -B test -Dtest=AppHost -Dsteps="tap:Agree".
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp")
public class AppHost {
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private int shot;
    private BackendServer server;
    /** The stand-in piano the piano steps play, made by the first piano:usb or piano:ble. */
    private StandInPiano piano;

    @Test
    public void run() throws Exception {
        run(System.getProperty("steps", ""));
    }

    /** Runs the app from its launcher through the given steps; returns the activity on top. */
    public Activity run(String steps) throws Exception {
        oneProcess();
        server = BackendServer.start(0);
        File[] old = new File("target/screens").listFiles();
        for (int i = 0; old != null && i < old.length; i++) old[i].delete();
        try {
            String base = "http://127.0.0.1:" + server.port();
            System.setProperty("smartpiano.api.url", base);
            System.setProperty("smartpiano.backend.url", base);
            playableMedia(new File("stubs/data/files"), base + "/files/");
            Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            open(launch);
            show();
            for (String step : steps.split(";")) {
                if (step.trim().isEmpty()) continue;
                System.out.println("== step " + step.trim());
                step(step.trim());
                show();
            }
            return top();
        } finally {
            server.stop();
        }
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
     * Android's media player: Robolectric's simulated MediaPlayer plays only sources it is told of.
     * Each audio and video file the backend serves plays as a one-minute clip (the placeholders hold no media).
     */
    private static void playableMedia(File dir, String url) {
        File[] files = dir.listFiles();
        for (int i = 0; files != null && i < files.length; i++) {
            if (files[i].isDirectory()) playableMedia(files[i], url + files[i].getName() + "/");
            else if (files[i].getName().matches(".*\\.(mp3|mp4)")) ShadowMediaPlayer.addMediaInfo(
                    DataSource.toDataSource(url + files[i].getName()), new ShadowMediaPlayer.MediaInfo(60000, 0));
        }
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.peek().get();
    }

    @SuppressWarnings("unchecked")
    private void open(Intent intent) throws Exception {
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        stack.push(Robolectric.buildActivity(cls, intent).setup());
        drawsItsFrames(top().getWindow().getDecorView());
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
            if (follow()) i = 0;
        }
    }

    /** Opens what the app started and drops finished activities; true if anything changed. */
    private boolean follow() throws Exception {
        boolean changed = false;
        while (!stack.isEmpty() && stack.peek().get().isFinishing()) {
            Activity finished = stack.pop().get();
            Intent next = shadowOf(finished).getNextStartedActivity();
            if (next != null) open(next);
            // the activity below comes back, as after a back press
            else if (!stack.isEmpty() && !stack.peek().get().isFinishing()) stack.peek().restart().resume();
            changed = true;
        }
        Activity top = top();
        if (top != null) {
            Intent next = shadowOf(top).getNextStartedActivity();
            if (next == null) next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                stack.peek().pause().stop();
                open(next);
                changed = true;
            }
        }
        return changed;
    }

    /** The dialog on top: the last shown of those still showing (a dialog shown later may have closed). */
    private static Dialog topDialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) if (shown.get(i).isShowing()) return shown.get(i);
        return null;
    }

    private View screenRoot() {
        Dialog dialog = topDialog();
        if (dialog != null && dialog.isShowing()) return dialog.getWindow().getDecorView();
        Activity top = top();
        return top == null ? null : top.getWindow().getDecorView();
    }

    private void step(String step) throws Exception {
        if (step.equals("back")) {
            Dialog dialog = topDialog();
            if (dialog != null && dialog.isShowing()) dialog.onBackPressed();
            else if (top() != null) top().onBackPressed();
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
            // a label inside a tab or a row: the tap lands on the clickable view around it, or on the list item
            while (!view.isClickable() && view.getParent() instanceof View && !(view.getParent() instanceof AdapterView)) {
                view = (View) view.getParent();
            }
            if (!view.isClickable() && view.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) view.getParent();
                int position = list.getPositionForView(view);
                list.performItemClick(view, position, list.getItemIdAtPosition(position));
            } else {
                view.performClick();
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
        } else if (step.startsWith("type:")) {
            String[] parts = step.substring(5).split("=", 2);
            View view = find(screenRoot(), parts[0]);
            if (!(view instanceof EditText)) throw new IllegalStateException("no field: " + step);
            // "@sms:MOBILE" is the code the backend sent to that number, as the user reads it
            ((EditText) view).setText(parts[1].startsWith("@sms:") ? server.lastCode(parts[1].substring(5)) : parts[1]);
        } else if (step.startsWith("piano:")) {
            piano(step.substring(6));
        } else {
            throw new IllegalArgumentException("unknown step: " + step);
        }
        settle();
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
            case "pedal": piano.pedal(64, !arg.equals("up")); break;
            case "unplug": piano.unplug(); break;
            default: throw new IllegalArgumentException("unknown step: piano:" + action);
        }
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
        if (view instanceof TextView && key.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), key);
                if (found != null) return found;
            }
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
        System.out.println(out);
        File dir = new File("target/screens");
        dir.mkdirs();
        File png = new File(dir, String.format("%02d-%s.png", ++shot, top.getClass().getSimpleName()));
        try (FileOutputStream stream = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("   png: " + png.getPath());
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
