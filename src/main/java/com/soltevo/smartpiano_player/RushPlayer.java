/*
 * Native player wrapper: play and stop yield true only when the native call returns 0, and a QUIT
 * notification calls onQuit on the listener; any other code does nothing.
 */
package com.soltevo.smartpiano_player;

import static com.soltevo.smartpiano_player.Constants.PlayerNotification.QUIT;

public class RushPlayer extends BaseLogicPlayer
{

    // ---------- notifications from native
    public static interface EventListener
    {
        public void onQuit(RushPlayer player, String data);
    }

    // ---------- public interface
    public RushPlayer(EventListener listener)
    {
        this.listener = listener;
    }

    public boolean play(String data)
    {
        return (nativePlay(data) == 0);
    }
    public boolean stop()
    {
        // Passes null to nativeStop rather than any data.
        return (nativeStop(null) == 0);
    }


    // ---------- private interface
    private native int nativePlay(String data);
    private native int nativeStop(String data);

    @Override
    void handleNativeNotification(int cmd, String data)
    {
        switch(cmd)
        {
            case QUIT:
                listener.onQuit(this, data);
                break;

        }
    }



    /**
     * Read on each QUIT; a null value there throws NullPointerException.
     */
    private EventListener listener = null;

}
