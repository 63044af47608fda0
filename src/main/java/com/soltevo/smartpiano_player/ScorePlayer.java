/*
 * Wraps a native player with play, stop and ctrl, each true only when the native call returns 0,
 * and maps ten notification codes from Constants.PlayerNotification onto matching EventListener
 * callbacks. The listener comes from the constructor and receives this player with the unchanged
 * data string; codes outside the ten, such as OPEN_WEBVIEW, are ignored.
 */
package com.soltevo.smartpiano_player;

import static com.soltevo.smartpiano_player.Constants.PlayerNotification.CANCEL_RECORD;
import static com.soltevo.smartpiano_player.Constants.PlayerNotification.COLLECT_STATE_NEED_TO_CHANGE;
import static com.soltevo.smartpiano_player.Constants.PlayerNotification.OPEN_SETTING;
import static com.soltevo.smartpiano_player.Constants.PlayerNotification.QUIT;
import static com.soltevo.smartpiano_player.Constants.PlayerNotification.REQUEST_BEST_PLAY_RESULT;
import static com.soltevo.smartpiano_player.Constants.PlayerNotification.SAVE_RECORD;
import static com.soltevo.smartpiano_player.Constants.PlayerNotification.SHARE_RECORD;
import static com.soltevo.smartpiano_player.Constants.PlayerNotification.SHARE_SCORE;
import static com.soltevo.smartpiano_player.Constants.PlayerNotification.START_RECORD;
import static com.soltevo.smartpiano_player.Constants.PlayerNotification.STOP_RECORD;

public class ScorePlayer extends BaseLogicPlayer
{

    // ---------- notifications from native
    public static interface EventListener
    {
        public void onQuit(ScorePlayer player, String data);
        public void onSettingOpened(ScorePlayer player, String data);
        public void onCollectStateNeedToChange(ScorePlayer player, String data);
        public void onRecordStart(ScorePlayer player, String data);
        public void onRecordStop(ScorePlayer player, String data);
        public void onRecordCancel(ScorePlayer player, String data);
        public void onRecordNeedToSave(ScorePlayer player, String data);
        public void onRecordNeedToShare(ScorePlayer player, String data);
        public void onScoreNeedToShare(ScorePlayer player, String data);
        public void onRequestBestPlayResult(ScorePlayer player, String data);
    }

    // ---------- public interface
    public ScorePlayer(EventListener listener)
    {
        // Not checked for null; a null listener makes any routed notification throw
        // NullPointerException.
        this.listener = listener;
    }

    public boolean play(String data)
    {
        return (nativePlay(data) == 0);
    }
    public boolean stop()
    {
        // Unlike play, stop sends no data: nativeStop gets null.
        return (nativeStop(null) == 0);
    }
    public boolean ctrl(int key, String data)
    {
        // key and data go to nativeCtrl untouched; a native status of 0 yields true, any nonzero
        // status false.
        return (nativeCtrl(key, data) == 0);
    }


    // ---------- private interface
    private native int nativePlay(String data);
    private native int nativeStop(String data);
    private native int nativeCtrl(int key, String data);


    @Override
    void handleNativeNotification(int cmd, String data)
    {
        // Each case ends in break, so one code triggers exactly one callback; for example cmd 7
        // (SHARE_RECORD) calls onRecordNeedToShare and nothing else, and an unknown cmd leaves the
        // switch with no call.
        switch(cmd)
        {
            case QUIT:
                listener.onQuit(this, data);
                break;

            case OPEN_SETTING:
                listener.onSettingOpened(this, data);
                break;

            case COLLECT_STATE_NEED_TO_CHANGE:
                listener.onCollectStateNeedToChange(this, data);
                break;

            // START_RECORD, STOP_RECORD and CANCEL_RECORD are codes 3, 4 and 5, each with its own
            // callback.
            case START_RECORD:
                listener.onRecordStart(this, data);
                break;

            case STOP_RECORD:
                listener.onRecordStop(this, data);
                break;

            case CANCEL_RECORD:
                listener.onRecordCancel(this, data);
                break;

            case SAVE_RECORD:
                listener.onRecordNeedToSave(this, data);
                break;

            case SHARE_RECORD:
                listener.onRecordNeedToShare(this, data);
                break;

            case SHARE_SCORE:
                listener.onScoreNeedToShare(this, data);
                break;

            case REQUEST_BEST_PLAY_RESULT:
                listener.onRequestBestPlayResult(this, data);
                break;

        }
    }



    /**
     * Assigned once in the constructor and read on every routed notification.
     */
    private EventListener listener = null;

}
