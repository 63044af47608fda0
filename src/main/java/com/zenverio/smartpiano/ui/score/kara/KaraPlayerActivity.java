/*
 * Runs the kara player screen on top of SmartpianoPlayerActivity. onCreate injects dependencies,
 * may save a play record, and asks the repository whether the song is a favourite; that state is
 * then passed to the player on the GL thread. When the base class signals a start, a KaraPlayer is
 * built from the "play" extra. Its callbacks either finish the activity with a result or toggle
 * the favourite through the repository and send the new state back. All Rx subscriptions share one
 * CompositeDisposable, which onStop clears.
 */
package com.zenverio.smartpiano.ui.score.kara;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.zenverio.smartpiano.ErrorHandler;
import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.db.playrecord.PlayRecord;
import com.zenverio.smartpiano.db.playrecord.PlayRecordDao;
import com.zenverio.smartpiano.repository.SongRepository;
import com.zenverio.smartpiano.rx.RxSchedulers;
import com.zenverio.smartpiano.ui.ToastUtils;
import com.zenverio.smartpiano.ui.common.PlayData;
import com.zenverio.smartpiano.ui.score.SmartpianoPlayerActivity;
import com.soltevo.smartpiano_player.Constants;
import com.soltevo.smartpiano_player.KaraPlayer;

import dagger.android.AndroidInjection;

import io.reactivex.disposables.CompositeDisposable;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public final class KaraPlayerActivity extends SmartpianoPlayerActivity {

    SongRepository karaRepository;

    PlayRecordDao historyDao;

    /**
     * Gson target for the JSON the player sends when the favourite state should flip: "id" maps to
     * karaId, and "collected" is the current state, which is then inverted.
     */
    static class CollectInfo {
        @SerializedName("id")
        public int karaId;

        @SerializedName("collected")
        public boolean collected;
    }

    private KaraPlayer player;

    /**
     * Holds every subscription so onStop can cancel them together; clear() leaves the container
     * usable for later adds.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    public static void start(Context context, String playConf, PlayData playData) {
        Intent intent = new Intent(context, KaraPlayerActivity.class);
        intent.putExtra("play", playConf);
        intent.putExtra("playData", playData);
        // SINGLE_TOP with CLEAR_TOP reuses an existing player instance and removes activities
        // above it, rather than stacking another player.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, as AndroidInjection expects, so the injected
        // fields are ready for the rest of creation.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);

        PlayData data = getIntent().getParcelableExtra("playData");
        recordPlay(data);

        loadCollectState(data.getId());
    }

    /**
     * Returns early when the data says no record is needed. Otherwise it inserts a play record for
     * the song, stamped with the current time and the fixed value 2; success is ignored and
     * failures are only logged.
     */
    private void recordPlay(PlayData data) {
        if (!data.isNeedRecord()) {
            return;
        }
        disposables.add(
                karaRepository.insertPlayRecord(PlayRecord.fromPianoRecord(data.getSong(), System.currentTimeMillis(), 2))
                        .compose(RxSchedulers.applySchedulers())
                        .subscribe(result -> {
                        }, err -> Timber.tag("KaraPlayerActivity").d(err)));
    }

    @Override
    protected void onStop() {
        super.onStop();
        disposables.clear();
    }

    @Override
    protected void onPlayerNeed2Start() {
        // The player drives these callbacks. onQuit returns the player's result string to the
        // caller under "KaraPlayerActivity.result" with RESULT_OK, then closes the activity.
        player = new KaraPlayer(new KaraPlayer.EventListener() {
            @Override
            public void onQuit(KaraPlayer karaPlayer, String result) {
                Timber.tag("KaraPlayerActivity").d("KaraPlayer quit: " + result);
                Intent data = new Intent();
                data.putExtra("KaraPlayerActivity.result", result);
                setResult(RESULT_OK, data);
                finish();
            }

            @Override
            public void onCollectStateNeedToChange(KaraPlayer karaPlayer, String collectInfo) {
                Timber.tag("KaraPlayerActivity").d("KaraPlayer collect state need to change: " + collectInfo);
                // For example, {"id":12,"collected":true} removes favourite 12, while
                // "collected":false adds it.
                CollectInfo info = new Gson().fromJson(collectInfo, CollectInfo.class);
                if (info.collected) {
                    removeFavorite(info.karaId);
                } else {
                    addFavorite(info.karaId);
                }
            }
        });
        String conf = getIntent().getStringExtra("play");
        // If play returns false, the failure is only logged and the activity stays open.
        if (!player.play(conf)) {
            Timber.tag("KaraPlayerActivity").e("KaraPlayer play failed with conf: " + conf);
        }
    }

    @Override
    protected void stopPlayer() {
        // Skipped when no player was created; otherwise stop runs on the GL thread, like the other
        // player calls.
        if (player != null) {
            runOnGLThread(() -> player.stop());
        }
    }

    private void loadCollectState(int karaId) {
        // A failed lookup still sends a state (false), so the player gets an initial value either
        // way.
        disposables.add(karaRepository.getKaraFavorStatus(karaId)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(
                        favorFlag -> sendCollectState(favorFlag.isFavor),
                        err -> sendCollectState(false)
                ));
    }

    private void sendCollectState(boolean collected) {
        // Posting through runOnGLThread keeps the player calls on the GL thread.
        runOnGLThread(new Runnable() {
            @Override
            public void run() {
                JSONObject jsonObject = new JSONObject();
                try {
                    // The payload for SET_COLLECT_STATE is {"value":true} or {"value":false}.
                    jsonObject.put("value", collected);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                player.ctrl(Constants.PlayerCmd.SET_COLLECT_STATE, jsonObject.toString());
            }
        });

    }

    private void addFavorite(int karaId) {
        disposables.add(karaRepository.addFavoriteKara(karaId)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(result -> {
                    // On success, shows a toast and pushes true to the player; on failure,
                    // ErrorHandler deals with the error and the player is not updated.
                    ToastUtils.showToast(R.string.favorite_kara_success);
                    sendCollectState(true);
                }, err -> {
                    ErrorHandler.handle(this, err);
                    Timber.tag("KaraPlayerActivity").d(err);
                }));
    }

    private void removeFavorite(int karaId) {
        disposables.add(karaRepository.removeFavoriteKara(karaId)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(result -> {
                    // On success, shows a toast and pushes false to the player; on failure,
                    // ErrorHandler deals with the error and no state is sent.
                    ToastUtils.showToast(R.string.cancel_favorite_kara_success);
                    sendCollectState(false);
                }, err -> {
                    ErrorHandler.handle(this, err);
                    Timber.tag("KaraPlayerActivity").d(err);
                }));
    }
}
