/*
 * Hosts AccountInfoFragment for editing the profile. onCreate reuses the fragment already in the
 * container or adds a new one. The activity passes every activity result and permission result on
 * to that fragment, which dispatches them by request code for the avatar, nickname and binding
 * flows.
 */
package com.zenverio.smartpiano.ui.mine.accountinfo;

import android.app.FragmentManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.ui.ToolbarActivity;

/**
 * 编辑个人资料
 */
public class AccountInfoActivity extends ToolbarActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, AccountInfoActivity.class));
    }

    /**
     * Set in onCreate on both branches, so it is non-null by the time results are forwarded to it.
     */
    private AccountInfoFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentManager fm = getFragmentManager();
        // After recreation the fragment manager has already restored the fragment, and looking it
        // up keeps this field pointing at that live instance.
        fragment = (AccountInfoFragment) fm.findFragmentById(R.id.container);
        if (fragment == null) {
            fragment = AccountInfoFragment.newInstance();
            fm.beginTransaction().add(R.id.container, fragment).commit();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The fragment's own handler checks RESULT_OK and switches on request codes 1, 101, 2 and
        // 3.
        fragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_account_info;
    }

    @Override
    protected int getTitleRes() {
        return R.string.mine_modify_info;
    }
}
