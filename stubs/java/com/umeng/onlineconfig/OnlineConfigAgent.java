// Stand-in for the Umeng online parameters agent (com.umeng.onlineconfig, not served). The Umeng server
// the parameters come from cannot be reached from this host, so no parameter is ever fetched and every
// parameter reads as an empty string, as for a parameter the server does not define.
package com.umeng.onlineconfig;

import android.content.Context;
import android.util.Log;

public class OnlineConfigAgent {
    private static final OnlineConfigAgent INSTANCE = new OnlineConfigAgent();
    private boolean debugMode;

    public static OnlineConfigAgent getInstance() {
        return INSTANCE;
    }

    public void updateOnlineConfig(Context context) {
        if (debugMode) {
            Log.d("OnlineConfigAgent", "online parameters server not reachable; keeping none");
        }
    }

    public void setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
    }

    public String getConfigParams(Context context, String key) {
        return "";
    }
}
