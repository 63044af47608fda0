/*
 * Runs an OrfeoPlayer inside the shared player activity. A caller starts it through startForResult
 * with a config string. The base class later calls onPlayerNeed2Start, which builds the player and
 * plays that config. When the player quits, the activity returns the path it reports and finishes.
 * stopPlayer passes the stop call to runOnGLThread rather than calling it directly.
 */
package com.zenverio.smartpiano.ui.orfeo;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.zenverio.smartpiano.repository.SongRepository;
import com.zenverio.smartpiano.ui.score.SmartpianoPlayerActivity;
import com.soltevo.smartpiano_player.OrfeoPlayer;

import dagger.android.AndroidInjection;

public final class OrfeoPlayerActivity extends SmartpianoPlayerActivity {
	/**
	 * Null until onPlayerNeed2Start runs; stopPlayer checks for that.
	 */
	private OrfeoPlayer player;

	SongRepository songRepository;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Injection runs after super.onCreate, so songRepository is still unset during the base
		// class's onCreate.
		AndroidInjection.inject(this);
	}

	private io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

	@Override
	protected void onPlayerNeed2Start() {
		player = new OrfeoPlayer(new OrfeoPlayer.EventListener() {
			@Override
			public void onQuit(OrfeoPlayer player, String path) {
				Log.d("OrfeoPlayerActivity", "OrfeoPlayer quit: " + path);
				Intent result = new Intent();
				// The caller reads the path under this key in its onActivityResult, which gets
				// request code 1 from startForResult.
				result.putExtra("OrfeoPlayerActivity.result", path);
				setResult(RESULT_OK, result);
				finish();
			}
		});

		String conf = getIntent().getStringExtra("play");
		boolean bOK = player.play(conf);
		// A failed play is only logged, and the activity keeps running.
		if (!bOK) {
			Log.e("OrfeoPlayerActivity", "OrfeoPlayer play failed with conf: " + conf);
		}
	}

	@Override
	protected void stopPlayer() {
		if (player != null) {
			runOnGLThread(() -> player.stop());
		}
	}

	@Override
	protected void onStop() {
		super.onStop();
		// clear, unlike dispose, leaves the container able to accept new disposables after the
		// activity restarts.
		disposables.clear();
	}

	public static void startForResult(Fragment fragment, String playConfig) {
		Intent intent = new Intent(fragment.getActivity(), OrfeoPlayerActivity.class);
		intent.putExtra("play", playConfig);
		// If an instance already exists in the task, the activities above it are cleared and that
		// instance receives the intent instead of a new one being created.
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

		fragment.startActivityForResult(intent, 1);
	}
}
