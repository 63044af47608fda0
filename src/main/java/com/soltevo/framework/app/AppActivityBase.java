package com.soltevo.framework.app;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * Base of the app's music-core screens, which run on the cocos2d-x engine (mFrameLayout is the
 * engine's root layout).
 */
public class AppActivityBase extends Cocos2dxActivity {
}
