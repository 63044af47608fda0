/*
 * Reads a song and a novice flag from its intent and records a play-history entry for any
 * non-novice song. It then adds a VideoPlayFragment that is told whether to offer favorites. The
 * history insert runs on the io scheduler through RxSchedulers. It is held in a
 * CompositeDisposable that onDestroy clears, so its callbacks stop once the activity ends.
 */
package com.zenverio.smartpiano.ui.video;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.db.playrecord.PlayRecord;
import com.zenverio.smartpiano.model.media.Song;
import com.zenverio.smartpiano.repository.SongRepository;
import com.zenverio.smartpiano.rx.RxSchedulers;
import com.zenverio.smartpiano.ui.BaseActivity;

import dagger.android.AndroidInjection;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Plays the sections of a video course in VideoPlayFragment. Novice lessons are neither saved to
 * the play history nor offered as favorites.
 */
public class VideoActivity extends BaseActivity {

    /**
     * The injection step at the start of onCreate must fill this before the play-history insert
     * uses it.
     */
    SongRepository repository;

    private CompositeDisposable disposables = new CompositeDisposable();

    public static void start(Context context, Song song, boolean isNovice) {
        Intent intent = new Intent(context, VideoActivity.class);
        intent.putExtra("song", song);
        intent.putExtra("isNovice", isNovice);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so members are set before the superclass restores
        // any fragment that might use them.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);

        Song song = getIntent().getParcelableExtra("song");
        boolean isNovice = getIntent().getBooleanExtra("isNovice", false);
        // The insert sits outside the savedInstanceState check, so each creation, including a
        // recreation after rotation, adds another record with a fresh timestamp. Both the returned
        // id and any error are ignored, so a failed insert leaves no entry and shows nothing.
        if (!isNovice) {
            // Type 3 is a video record in the play history.
            disposables.add(repository.insertPlayRecord(PlayRecord.fromPianoRecord(song, System.currentTimeMillis(), 3))
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(id -> {}, e -> {}));
        }
        if (savedInstanceState == null) {
            // !isNovice is passed as the favorite switch, so a novice lesson opens without the
            // favorite option.
            getFragmentManager().beginTransaction()
                    .add(R.id.content_frame, VideoPlayFragment.newInstance(song, !isNovice))
                    .commit();
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.content_frame;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // clear disposes the pending insert subscription, so its empty callbacks do not run after
        // the activity is gone.
        disposables.clear();
    }
}
