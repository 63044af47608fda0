/*
 * Opens with the play type and PlayData as intent extras, and on first creation adds a
 * LoadingFragment built from both to the content frame. When the activity is recreated, the
 * fragment manager restores the existing fragment, so the check on savedInstanceState keeps a
 * second loading fragment from being added.
 */
package com.zenverio.smartpiano.ui.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.ui.BaseActivity;

/**
 * Hosts LoadingFragment, which fetches the kara (type 0) or score (type 1) files of the song and
 * then opens the matching player.
 */
public class LoadingActivity extends BaseActivity {

    /**
     * PlayData is read back with getParcelableExtra, so it has to travel as a Parcelable.
     */
    public static void start(Context context, int type, PlayData data) {
        Intent intent = new Intent(context, LoadingActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("playData", data);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            // A missing type extra falls back to 1, the score player.
            getFragmentManager().beginTransaction()
                    .add(R.id.content_frame, LoadingFragment.newInstance(
                            getIntent().getIntExtra("type", 1), getIntent().getParcelableExtra("playData")))
                    .commit();
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.content_frame;
    }
}
