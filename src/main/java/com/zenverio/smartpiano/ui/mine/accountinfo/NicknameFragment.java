/*
 * Edits the nickname. onCreateView fills the field from AccountStore with the cursor at the end.
 * saveNickname trims and validates the text, then hands it to ProfilePresenter, and
 * onProfileUpdated toasts, sets RESULT_OK and finishes the host. The other ProfileView callbacks
 * do nothing here.
 */
package com.zenverio.smartpiano.ui.mine.accountinfo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.mvp.mine.profile.ProfileContract;
import com.zenverio.smartpiano.mvp.mine.profile.ProfilePresenter;
import com.zenverio.smartpiano.ui.DefaultLceFragment;
import com.zenverio.smartpiano.ui.ToastUtils;
import com.zenverio.smartpiano.ui.mine.AccountStore;
import com.zenverio.smartpiano.util.ValidationUtil;

/**
 * {@link com.zenverio.smartpiano.ui.mine.accountinfo.AccountInfoFragment}
 * {@link NicknameActivity}
 */
public class NicknameFragment extends DefaultLceFragment implements ProfileContract.ProfileView {

    public static NicknameFragment newInstance() {
        return new NicknameFragment();
    }

    /**
     * Must be assigned before onAttach, which attaches this fragment as the view; onDetach
     * detaches it.
     */
    ProfilePresenter presenter;

    @BindView(R.id.et_nickname)
    EditText etNickname;

    /**
     * Holds the trimmed text last submitted; it is written even when validation rejects it.
     */
    private String pendingNickname;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        presenter.attachView(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        presenter.detachView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // 展示原昵称
        etNickname.setText(AccountStore.getNickname());
        // Puts the cursor after the last character, so typing appends to the old name.
        etNickname.setSelection(etNickname.getText().length());
        return view;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_nickname;
    }

    @Override
    public void onProfileUpdated() {
        ToastUtils.showToast(R.string.update_success);
        Intent intent = new Intent();
        // Returns RESULT_OK with an empty intent, because the caller reads the new nickname from
        // AccountStore.
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }

    @Override
    public void onAvatarUploaded() {
        // Ignore
    }

    @Override
    public void onWechatBound() {
        // Ignore
    }

    @Override
    public void onWechatUnbound() {
        // Ignore
    }

    public void saveNickname() {
        // Trims the text, so "  Bob " is checked and sent as "Bob", and a name made only of spaces
        // is empty before validation.
        pendingNickname = etNickname.getText().toString().trim();
        if (isValidNickname(pendingNickname)) {
            presenter.updateNickname(pendingNickname);
        }
    }

    /**
     * 昵称合法性校验
     */
    private boolean isValidNickname(String nickname) {
        if (!ValidationUtil.isValidUsername(nickname)) {
            ToastUtils.showToast(R.string.mine_nickname_format);
            return false;
        }
        // Compares after trimming, so " Bob" against a stored "Bob" counts as unchanged: it shows
        // mine_nickname_no_change and sends no request.
        if (nickname.equals(AccountStore.getNickname())) {
            ToastUtils.showToast(R.string.mine_nickname_no_change);
            return false;
        }
        return true;
    }
}
