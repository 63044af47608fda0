/*
 * Opens the play history screen. start launches it from a Context with an explicit Intent, and
 * onCreate adds a PlayRecordFragment to the container view only on a fresh start, because after
 * recreation the fragment manager restores the one already added.
 */
package com.zenverio.smartpiano.ui.mine.playrecord;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.ui.ToolbarActivity;

public class PlayRecordActivity extends ToolbarActivity {

    public static void start(Context context) {
        Intent intent = new Intent(context, PlayRecordActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getFragmentManager()
                    .beginTransaction()
                    .add(R.id.container, PlayRecordFragment.newInstance())
                    .commit();
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_play_record;
    }

    @Override
    protected int getTitleRes() {
        return R.string.play_record;
    }
}
