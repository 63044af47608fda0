// Stand-in for cocos2d-x's PSNetwork (org.cocos2dx.utils, engine source; not served): network state for
// the engine, read from the ConnectivityManager of the context given to init().
package org.cocos2dx.utils;

import android.content.Context;
import android.net.ConnectivityManager;

public class PSNetwork {
    private static ConnectivityManager connectivityManager;

    public static void init(Context context) {
        connectivityManager = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
    }
}
