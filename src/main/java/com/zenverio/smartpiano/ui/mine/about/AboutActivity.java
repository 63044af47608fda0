/*
 * Opens the about screen: start launches the activity, and onCreate puts an AboutFragment into the
 * container of the activity_about layout under the mine_about title.
 */
package com.zenverio.smartpiano.ui.mine.about;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.ui.ToolbarActivity;

/**
 * 关于
 */
public class AboutActivity extends ToolbarActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, AboutActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Adds the fragment only on a fresh launch; after recreation the fragment manager restores
        // the earlier one, and adding again would stack a second copy.
        if (savedInstanceState == null) {
            getFragmentManager()
                    .beginTransaction()
                    .add(R.id.container, AboutFragment.newInstance())
                    .commit();
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_about;
    }

    @Override
    protected int getTitleRes() {
        return R.string.mine_about;
    }
}
