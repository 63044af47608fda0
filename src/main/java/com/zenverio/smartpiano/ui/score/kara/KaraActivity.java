/*
 * Hosts the kara song list screen as a toolbar activity that takes its layout and title from
 * resources and places one KaraFragment in its container; start() opens it from any context.
 */
package com.zenverio.smartpiano.ui.score.kara;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.ui.ToolbarActivity;

public class KaraActivity extends ToolbarActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, KaraActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment is added only on a fresh launch, because after recreation the fragment
        // manager restores the existing one and a second add would stack a duplicate.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction().add(R.id.container, KaraFragment.newInstance()).commit();
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_kara;
    }

    @Override
    protected int getTitleRes() {
        return R.string.kara_title;
    }
}
