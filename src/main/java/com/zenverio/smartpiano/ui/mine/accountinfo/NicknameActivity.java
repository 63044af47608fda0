/*
 * Nickname edit screen, started for result with request code 1 from a fragment. It hosts
 * NicknameFragment and routes the toolbar confirm click to saveNickname. The fragment sets
 * RESULT_OK and finishes this activity once the update succeeds.
 */
package com.zenverio.smartpiano.ui.mine.accountinfo;

import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Intent;
import android.os.Bundle;

import butterknife.OnClick;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.ui.ToolbarActivity;

/**
 * 修改昵称
 */
public class NicknameActivity extends ToolbarActivity {

    public static void start(Fragment fragment) {
        // Request code 1 is what AccountInfoFragment.onActivityResult checks to re-read the
        // nickname, and the result goes back to the calling fragment.
        fragment.startActivityForResult(new Intent(fragment.getActivity(), NicknameActivity.class), 1);
    }

    private NicknameFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentManager fm = getFragmentManager();
        // Reuses the fragment restored after recreation, so saveNickname reaches the instance
        // actually shown.
        fragment = (NicknameFragment) fm.findFragmentById(R.id.container);
        if (fragment == null) {
            fragment = NicknameFragment.newInstance();
            fm.beginTransaction().add(R.id.container, fragment).commit();
        }
    }

    @OnClick
    void modifyNickname() {
        fragment.saveNickname();
    }

    @Override
    protected int getTitleRes() {
        return R.string.mine_nickname;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_nickname;
    }
}
