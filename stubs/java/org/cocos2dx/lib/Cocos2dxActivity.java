// Stand-in for cocos2d-x's Cocos2dxActivity (org.cocos2dx.lib, engine source; not served), as the app's
// engine build exposes it: the host activity of the native player engine. It gives the screen a root
// FrameLayout (mFrameLayout), runs the engine's work on a "GLThread" of its own and hands the back key
// to the engine (Cocos2dxRenderer). The native engine
// (libsmartpiano-player) is not part of this host; its calls are the player classes' concern.
package org.cocos2dx.lib;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.KeyEvent;
import android.widget.FrameLayout;

public abstract class Cocos2dxActivity extends Activity {
    private static Context sContext;

    protected FrameLayout mFrameLayout;
    private HandlerThread glThread;
    private Handler glHandler;

    public static Context getContext() {
        return sContext;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sContext = this;
        mFrameLayout = new FrameLayout(this);
        setContentView(mFrameLayout);
    }

    /** Starts the engine thread; runOnGLThread work runs on it in order. */
    public void start() {
        if (glThread == null) {
            glThread = new HandlerThread("GLThread");
            glThread.start();
            glHandler = new Handler(glThread.getLooper());
        }
    }

    public void runOnGLThread(Runnable runnable) {
        start();
        glHandler.post(runnable);
    }

    /** The back key goes to the engine on its thread, as cocos2d-x's GL view hands keys on. */
    @Override
    public void onBackPressed() {
        runOnGLThread(() -> Cocos2dxRenderer.nativeKeyEvent(KeyEvent.KEYCODE_BACK, true));
    }

    @Override
    protected void onDestroy() {
        if (glThread != null) {
            glThread.quitSafely();
            glThread = null;
            glHandler = null;
        }
        if (sContext == this) {
            sContext = null;
        }
        super.onDestroy();
    }
}
