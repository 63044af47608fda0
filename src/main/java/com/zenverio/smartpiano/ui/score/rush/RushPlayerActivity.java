/*
 * Runs a rush lesson in the RushPlayer engine and reports progress back to the detail screen.
 * startForResult packs the play JSON and the id into the intent. onCreate injects dependencies and
 * saves a play record from the config's name and level. When the base class calls
 * onPlayerNeed2Start, a RushPlayer is built from the same JSON, and its quit callback returns the
 * progress JSON under RushPlayerActivity.result before finishing.
 */
package com.zenverio.smartpiano.ui.score.rush;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.zenverio.smartpiano.db.playrecord.PlayRecord;
import com.zenverio.smartpiano.repository.SongRepository;
import com.zenverio.smartpiano.rx.RxSchedulers;
import com.zenverio.smartpiano.ui.score.SmartpianoPlayerActivity;
import com.soltevo.smartpiano_player.RushPlayer;

import dagger.android.AndroidInjection;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public final class RushPlayerActivity extends SmartpianoPlayerActivity {

    @Inject SongRepository recordRepository;

    private RushPlayer rushPlayer;
    private CompositeDisposable disposables = new CompositeDisposable();

    public static void startForResult(Fragment fragment, String play, int rushId) {
        Intent intent = new Intent(fragment.getActivity(), RushPlayerActivity.class);
        intent.putExtra("play", play);
        intent.putExtra("id", rushId);
        // If a player is already in the task, the activities above it are closed and that instance
        // receives the new intent instead of a second one starting.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Request code 0 is the one RushDetailFragment.onActivityResult checks.
        fragment.startActivityForResult(intent, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection comes after super.onCreate, so recordRepository can be used only from this
        // line on.
        AndroidInjection.inject(this);

        PlayConfig config = PlayConfig.fromJson(getIntent().getStringExtra("play"));
        saveRecord(config);
    }

    private void saveRecord(PlayConfig config) {
        // Records the play with the intent id, the config's name and level, and the current time
        // in milliseconds.
        disposables.add(recordRepository.insertPlayRecord(PlayRecord.create(
                getIntent().getIntExtra("id", 0),
                config.songName, config.level, System.currentTimeMillis(), 4))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(id -> {}, e -> Log.e("RushPlayerActivity", "Play record save failed", e)));
    }

    /**
     * Reads only the name and level fields of the play JSON; the whole string still goes to
     * RushPlayer unchanged.
     */
    static class PlayConfig {
        @SerializedName("name") public String songName;
        @SerializedName("level") public int level;

        public static PlayConfig fromJson(String json) {
            return new Gson().fromJson(json, PlayConfig.class);
        }
    }

    @Override
    protected void onPlayerNeed2Start() {

        rushPlayer = new RushPlayer(new RushPlayer.EventListener() {
            @Override
            public void onQuit(RushPlayer player, String progressJson) {
                Log.d("RushPlayerActivity", "RushPlayer quit: " + progressJson);
                Intent result = new Intent();
                result.putExtra("RushPlayerActivity.result", progressJson);
                // RESULT_OK carries the raw progress JSON, which the detail screen parses into its
                // PlayResult.
                setResult(RESULT_OK, result);
                finish();
            }
        });
        String conf = getIntent().getStringExtra("play");

        // A failed start is only logged, and the activity stays open.
        if (!rushPlayer.play(conf)) {
            Log.e("RushPlayerActivity", "RushPlayer play failed with conf: " + conf);
        }
    }

    @Override
    protected void stopPlayer() {
        if (rushPlayer != null) {
            // The stop is posted to the GL thread through runOnGLThread, and nothing happens if
            // the player was never created.
            runOnGLThread(() -> rushPlayer.stop());
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        disposables.clear();
    }
}
