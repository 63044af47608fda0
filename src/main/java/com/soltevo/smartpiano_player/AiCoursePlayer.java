/*
 * Wraps a native player: play and stop report true only when the native call returns 0, and
 * notification codes are passed to the EventListener given at construction.
 */
package com.soltevo.smartpiano_player;

import static com.soltevo.smartpiano_player.Constants.PlayerNotification.QUIT;
import static com.soltevo.smartpiano_player.Constants.PlayerNotification.SHARE_RECORD;

public class AiCoursePlayer extends BaseLogicPlayer
{

    // ---------- notifications from native
    public static interface EventListener
    {
        public void onQuit(AiCoursePlayer player, String data);
        public void onRecordNeedToShare(AiCoursePlayer player, String data);
    }

    // ---------- public interface
    public AiCoursePlayer(EventListener listener)
    {
        this.listener = listener;
    }

    public boolean play(String data)
    {
        return (nativePlay(data) == 0);
    }
    public boolean stop()
    {
        // nativeStop gets null instead of a data string.
        return (nativeStop(null) == 0);
    }

    // ---------- private interface
    private native int nativePlay(String data);
    private native int nativeStop(String data);

    @Override
    void handleNativeNotification(int cmd, String data)
    {
        // Codes come from Constants.PlayerNotification: 0 calls onQuit, 7 calls
        // onRecordNeedToShare, and any other value returns without a callback.
        switch(cmd)
        {
            case QUIT:
                listener.onQuit(this, data);
                break;

            case SHARE_RECORD:
                listener.onRecordNeedToShare(this, data);
                break;
        }
    }


    private EventListener listener;

}
