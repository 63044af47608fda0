/*
 * Hosts the purchase list screen: the toolbar base class takes its layout and title from the two
 * overrides, and onCreate puts a PurchaseFragment into the container view.
 */
package com.zenverio.smartpiano.ui.mine.payment;

import android.os.Bundle;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.ui.ToolbarActivity;

public class MyPurchaseActivity extends ToolbarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment is created by PurchaseFragment.newInstance() with an empty argument Bundle.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction().add(R.id.container, PurchaseFragment.newInstance()).commit();
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_my_purchase;
    }

    @Override
    protected int getTitleRes() {
        return R.string.mine_purchase;
    }

}
