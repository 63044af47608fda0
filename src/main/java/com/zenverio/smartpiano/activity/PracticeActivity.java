/*
 * Runs a note practice in the engine's PraticePlayer. onCreate reads the practice settings from
 * intent extras, starts the practice and reports the engine load as finished. Focus changes keep
 * the screen in sticky immersive mode, and onRelease stops the player.
 */
package com.zenverio.smartpiano.activity;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.soltevo.musiccore.app.PraticePlayer;

public class PracticeActivity extends AppActivity {
    /**
     * The practices of the "practiceType" extra: the staff screen's reading test and note
     * matching, and the listening practice.
     */
    public static final int PRACTICE_READING = 0;
    public static final int PRACTICE_MATCHING = 1;
    public static final int PRACTICE_LISTENING = 2;

    private PraticePlayer player;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Missing int extras default to 0, so an intent with no extras starts a reading practice
        // (type 0) with every other setting at 0.
        int practiceType = getIntent().getIntExtra("practiceType", 0);
        int clefType = getIntent().getIntExtra("clefType", 0);
        int noteNum = getIntent().getIntExtra("noteNum", 0);
        int[] signatureTypes = getIntent().getIntArrayExtra("signatureTypes");
        int modeType = getIntent().getIntExtra("modeType", 0);
        int pitchType = getIntent().getIntExtra("pitchType", 0);

        if (player == null) {
            player = new PraticePlayer();
        }
        // A missing signatureTypes array becomes empty, so the count passed with it is 0.
        if (signatureTypes == null) {
            signatureTypes = new int[0];
        }

        // noteNum is passed twice, as the note count and as the last argument, with a fixed 0
        // between them.
        player.startPratice(practiceType, clefType, noteNum, signatureTypes, signatureTypes.length,
                modeType, pitchType, 0, noteNum);

        onCocosLoadFinish();
    }

    @Override
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN);
        }
    }

    @Override
    protected void onRelease() {
        super.onRelease();

        if (player != null) {
            player.stop();
        }
    }
}
