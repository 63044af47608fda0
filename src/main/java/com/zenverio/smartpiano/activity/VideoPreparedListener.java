package com.zenverio.smartpiano.activity;

import android.media.MediaPlayer;

/**
 * The introduction video starts once it is prepared and plays in a loop.
 */
final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    VideoPreparedListener(IntroductionActivity activity) {
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        mp.setLooping(true);
        mp.start();
    }
}
