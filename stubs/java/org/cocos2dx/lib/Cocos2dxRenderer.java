// Stand-in for cocos2d-x's Cocos2dxRenderer (org.cocos2dx.lib, engine source; not served): of the
// renderer only its way into the native engine for keys; the engine's scene decides what a key does.
package org.cocos2dx.lib;

public class Cocos2dxRenderer {
    public static native boolean nativeKeyEvent(int keyCode, boolean isPressed);
}
