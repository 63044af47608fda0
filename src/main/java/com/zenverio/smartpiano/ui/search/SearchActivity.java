/*
 * Screen that hosts SearchFragment; start opens it from any Context.
 */
package com.zenverio.smartpiano.ui.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.ui.BaseActivity;

public class SearchActivity extends BaseActivity {
    public static void start(Context context) {
        context.startActivity(new Intent(context, SearchActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager brings back the earlier SearchFragment, so adding it
        // only on a fresh start avoids a second copy in the container.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction().add(R.id.container, SearchFragment.newInstance()).commit();
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_search;
    }
}
