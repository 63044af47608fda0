/*
 * Wraps a native player: play, stop and ctrl report success when the native status is 0, and QUIT
 * and COLLECT_STATE_NEED_TO_CHANGE go to the EventListener from the constructor; other codes are
 * ignored.
 */
package com.soltevo.smartpiano_player;

import static com.soltevo.smartpiano_player.Constants.PlayerNotification.COLLECT_STATE_NEED_TO_CHANGE;
import static com.soltevo.smartpiano_player.Constants.PlayerNotification.QUIT;

public class KaraPlayer extends BaseLogicPlayer
{
    // ---------- notifications from native
    public static interface EventListener
    {
        public void onQuit(KaraPlayer player, String data);
        public void onCollectStateNeedToChange(KaraPlayer player, String data);
    }

    // ---------- public interface
    public KaraPlayer(EventListener listener)
    {
        this.listener = listener;
    }

    public boolean play(String data)
    {
        return (nativePlay(data) == 0);
    }
    public boolean stop()
    {
        return (nativeStop(null) == 0);
    }
    /**
     * Passes key and data to nativeCtrl unchanged; a status of 0 gives true, any other status,
     * such as -1, gives false.
     */
    public boolean ctrl(int key, String data)
    {
        return (nativeCtrl(key, data) == 0);
    }



    // ---------- private interface
    private native int nativePlay(String data);
    private native int nativeStop(String data);
    private native int nativeCtrl(int key, String data);

    @Override
    void handleNativeNotification(int cmd, String data)
    {
        switch(cmd)
        {
            case QUIT:
                listener.onQuit(this, data);
                break;
            case COLLECT_STATE_NEED_TO_CHANGE:
                listener.onCollectStateNeedToChange(this, data);
        }
    }



    /**
     * Starts null and is replaced by the constructor; if null is passed, a routed notification
     * throws NullPointerException.
     */
    private EventListener listener = null;

}
