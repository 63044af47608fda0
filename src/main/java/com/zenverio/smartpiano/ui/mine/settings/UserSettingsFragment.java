/*
 * Settings page with a push-notification checkbox and a row that opens an account cancellation
 * dialog. The checkbox state is read from and written to the pushStatus key in the private
 * smart_piano shared preferences. The click handler is connected by the matching view binding
 * class.
 */
package com.zenverio.smartpiano.ui.mine.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.ui.BaseFragment;
import com.zenverio.smartpiano.ui.widget.UserUnregisterDialog;

public class UserSettingsFragment extends BaseFragment {

    public static UserSettingsFragment newInstance() {
        Bundle args = new Bundle();
        UserSettingsFragment fragment = new UserSettingsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.cb_push)
    CheckBox pushStatusView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // This listener is attached before the initial setChecked below, so restoring a stored
        // true also fires it and writes the same value back.
        pushStatusView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                SharedPreferences.Editor editor = UserSettingsFragment
                        .this.getActivity()
                        .getSharedPreferences("smart_piano", Context.MODE_PRIVATE)
                        .edit();
                if (isChecked) {
                    editor.putBoolean("pushStatus", true);
                } else {
                    editor.putBoolean("pushStatus", false);
                }
                // commit writes synchronously and blocks the calling thread until the preference
                // file is saved.
                editor.commit();
            }
        });
        SharedPreferences spf = UserSettingsFragment.this.getActivity().getSharedPreferences("smart_piano", Context.MODE_PRIVATE);
        // A missing key reads as false, so the push checkbox starts unchecked on first run.
        pushStatusView.setChecked(spf.getBoolean("pushStatus", false));
        return view;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_user_settings;
    }

    @OnClick
    void goToUnregister() {
        // The dialog is built on the host activity and filled with two string resources for its
        // number and message.
        UserUnregisterDialog dialog = new UserUnregisterDialog(getActivity());
        dialog.showWithInfo(getString(R.string.dialog_cancellation_number), getString(R.string.dialog_cancellation_msg));
    }
}
