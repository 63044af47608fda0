/*
 * Hosts the favorites screen: a toolbar page whose container holds a single MyFavoriteFragment,
 * opened through start.
 */
package com.zenverio.smartpiano.ui.mine.favorite;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.ui.ToolbarActivity;

public class MyFavoriteActivity extends ToolbarActivity {
    public static void start(Context context){
        context.startActivity(new Intent(context, MyFavoriteActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the FragmentManager restores the earlier fragment by itself, so adding
        // only on a fresh start keeps a second copy out of the container.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction().add(R.id.container, MyFavoriteFragment.newInstance()).commit();
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_favorite;
    }

    @Override
    protected int getTitleRes() {
        return R.string.mine_like;
    }
}
