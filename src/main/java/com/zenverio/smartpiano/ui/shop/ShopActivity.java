/*
 * Opens without extras and, on first creation only, adds a ShopFragment to the container.
 * ToolbarActivity takes the layout and the toolbar title from the two getters.
 */
package com.zenverio.smartpiano.ui.shop;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.ui.ToolbarActivity;

/**
 * 商城: hosts the shop page fragment under a toolbar.
 */
public class ShopActivity extends ToolbarActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, ShopActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A non-null state means the activity was recreated and the fragment manager has already
        // put the earlier ShopFragment back.
        if (savedInstanceState == null) {
            getFragmentManager()
                    .beginTransaction()
                    .add(R.id.container, ShopFragment.newInstance())
                    .commit();
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_shop;
    }

    @Override
    protected int getTitleRes() {
        return R.string.mine_shop;
    }
}
