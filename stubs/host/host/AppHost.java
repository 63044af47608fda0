package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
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
import java.util.Arrays;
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

/**
 * Host stand-in: plays Android's part for the app under Robolectric, nothing of the app's own.
 * Starts the backend replacement on 127.0.0.1 and points the app at it, starts the application and
 * its launcher activity as Android would, follows every activity the app opens, and prints each
 * screen (activity, fragments shown, visible texts) and saves a PNG of it under target/screens/.
 * Steps come from the system property "steps", separated by ';':
 * tap:TEXT-OR-ID, type:ID=TEXT (TEXT "@sms:MOBILE" types the code last sent to MOBILE), back, wait:MILLIS,
 * start:CLASS?NAME=VALUE&... (Android starting a registered activity by its class with the intent
 * extras a caller puts: VALUE an int, [1,2] an int array, else a string).
 * Run by the README's start command: mvn -B test -Dtest=AppHost -Dsteps="tap:Agree".
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp")
public class AppHost {
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private int shot;
    private BackendServer server;

    @Test
    public void run() throws Exception {
        run(System.getProperty("steps", ""));
    }

    /** Runs the app from its launcher through the given steps; returns the activity on top. */
    public Activity run(String steps) throws Exception {
        oneProcess();
        // Android's media decoder: every source the app plays opens at once and lasts a minute
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        server = BackendServer.start(0);
        File[] old = new File("target/screens").listFiles();
        for (int i = 0; old != null && i < old.length; i++) old[i].delete();
        try {
            String base = "http://127.0.0.1:" + server.port();
            System.setProperty("smartpiano.api.url", base);
            System.setProperty("smartpiano.backend.url", base);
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

    public Activity top() {
        return stack.isEmpty() ? null : stack.peek().get();
    }

    @SuppressWarnings("unchecked")
    private void open(Intent intent) throws Exception {
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        stack.push(Robolectric.buildActivity(cls, intent).setup());
        settle();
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
            else if (!stack.isEmpty()) reveal(finished);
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

    /** The dialog shown over the top activity, if any; one left open by an activity below doesn't count. */
    private Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) return null;
        Context owner = dialog.getContext();
        while (owner instanceof ContextWrapper && !(owner instanceof Activity)) owner = ((ContextWrapper) owner).getBaseContext();
        return !(owner instanceof Activity) || owner == top() ? dialog : null;
    }

    /**
     * The activity under one that finished comes back as Android brings it back: restarted, handed
     * the result if it started the finished one for a result, then resumed.
     */
    private void reveal(Activity finished) {
        ActivityController<? extends Activity> below = stack.peek();
        below.restart();
        try {
            shadowOf(below.get()).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(),
                    shadowOf(finished).getResultIntent());
        } catch (RuntimeException notForResult) {
            // started with startActivity: no result to hand on
        }
        below.resume();
    }

    private View screenRoot() {
        Dialog dialog = dialog();
        if (dialog != null) return dialog.getWindow().getDecorView();
        Activity top = top();
        return top == null ? null : top.getWindow().getDecorView();
    }

    private void step(String step) throws Exception {
        if (step.equals("back")) {
            Dialog dialog = dialog();
            if (dialog != null) dialog.onBackPressed();
            else if (top() != null) top().onBackPressed();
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
            if (top() != null) stack.peek().pause().stop();
            open(intent);
        } else if (step.startsWith("wait:")) {
            Thread.sleep(Long.parseLong(step.substring(5)));
        } else if (step.startsWith("tap:")) {
            View view = find(screenRoot(), step.substring(4));
            if (view == null) throw new IllegalStateException("nothing to tap: " + step);
            // a label inside a tab or a row: the tap lands on the clickable view around it, or on the list's row
            while (!view.isClickable() && view.getParent() instanceof View && !(view.getParent() instanceof AdapterView)) {
                view = (View) view.getParent();
            }
            if (view.isClickable() || !(view.getParent() instanceof AdapterView)) {
                view.performClick();
            } else {
                AdapterView<?> list = (AdapterView<?>) view.getParent();
                int position = list.getPositionForView(view);
                list.performItemClick(view, position, list.getItemIdAtPosition(position));
            }
        } else if (step.startsWith("type:")) {
            String[] parts = step.substring(5).split("=", 2);
            View view = find(screenRoot(), parts[0]);
            if (!(view instanceof EditText)) throw new IllegalStateException("no field: " + step);
            // "@sms:MOBILE" is the code the backend sent to that number, as the user reads it
            ((EditText) view).setText(parts[1].startsWith("@sms:") ? server.lastCode(parts[1].substring(5)) : parts[1]);
        } else {
            throw new IllegalArgumentException("unknown step: " + step);
        }
        settle();
    }

    /** A shown view whose id name or text is the given key. */
    private View find(View view, String key) {
        if (view == null || !view.isShown()) return null;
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
        Dialog dialog = dialog();
        if (dialog != null) out.append(" + dialog ").append(dialog.getClass().getName());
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
