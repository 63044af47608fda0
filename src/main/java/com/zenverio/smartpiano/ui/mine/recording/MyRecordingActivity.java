/*
 * Hosts MyRecordingFragment inside ToolbarActivity, which gets its layout and title from the two
 * resource overrides; start opens the screen from any Context.
 */
package com.zenverio.smartpiano.ui.mine.recording;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.ui.ToolbarActivity;

public class MyRecordingActivity extends ToolbarActivity {
    public static void start(Context context) {
        Intent intent = new Intent(context, MyRecordingActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Adds the fragment only on a fresh launch, because after recreation the fragment manager
        // restores the existing one and adding again would stack a second copy in the container.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction()
                    .add(R.id.container, MyRecordingFragment.newInstance())
                    .commit();
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_my_recording;
    }

    @Override
    protected int getTitleRes() {
        return R.string.mine_recording;
    }
}
