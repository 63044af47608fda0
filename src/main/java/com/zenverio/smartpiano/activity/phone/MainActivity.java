/*
 * Drives the phone main screen, which has a DragLayout side panel. openDrawer toggles the panel,
 * and the panel closes on pause and whenever a fragment is selected. An account header is redrawn
 * on every onStart from the current login state. Tapping the account view opens either account
 * info or login, depending on whether a user is logged in at that moment.
 */
package com.zenverio.smartpiano.activity.phone;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.activity.LoginActivity;
import com.zenverio.smartpiano.activity.common.AbstractMainActivity;
import com.zenverio.smartpiano.api.account.AccountManager;
import com.zenverio.smartpiano.api.account.model.Account;
import com.zenverio.smartpiano.fragment.phone.MyFragment;
import com.zenverio.smartpiano.ui.mine.accountinfo.AccountInfoActivity;
import com.zenverio.smartpiano.util.AppUtils;
import com.zenverio.smartpiano.widget.DragLayout;

public class MainActivity extends AbstractMainActivity implements AdapterView.OnItemClickListener {
    @InjectView(R.id.main_activity_drawer_layout)
    DragLayout mDrawerLayout;
    @InjectView(R.id.iv_bottom)
    ImageView mAvatarView;
    @InjectView(R.id.avatar_title)
    TextView mAvatarTitleView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupDrawerListener();

    }

    private void setupDrawerListener() {
        mDrawerLayout.setDragListener(new PhoneDrawerListener(this));
    }

    @Override
    protected Fragment createDefaultFragment() {
        return new MyFragment();
    }

    @Override
    public void openDrawer() {
        // Taps that AppUtils reports as a fast double click are ignored, so a quick repeat cannot
        // open the panel and then immediately close it again.
        if (!AppUtils.isFastDoubleClick()) {
            if (mDrawerLayout.getStatus() == DragLayout.DragState.Open) {
                mDrawerLayout.close();
            } else {
                mDrawerLayout.open();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Closing on pause means the activity always comes back with the panel shut.
        mDrawerLayout.close();
    }

    @Override
    protected void onStart() {
        super.onStart();
        updateAvatar();
    }

    @OnClick(R.id.account_view)
    public void actionUserInfo() {
        if (AccountManager.hasLogin()) {
            this.startActivityForResult(new Intent(this, AccountInfoActivity.class),
                    10);
        } else {
            this.startActivityForResult(new Intent(this, LoginActivity.class),
                    10);
        }
    }

    /**
     * Without a login, shows the mine_unLogin_info text and the placeholder. With a login, shows
     * the account's display name and loads the avatar string through Glide. It falls back to the
     * placeholder when the avatar is null or empty, since TextUtils.isEmpty treats both the same.
     */
    private void updateAvatar() {
        if (!AccountManager.hasLogin()) {
            mAvatarTitleView.setText(getResources().getString(R.string.mine_unLogin_info));
            mAvatarView.setImageResource(R.drawable.placeholder_avatar);
        } else {

            Account account = AccountManager.accessAccount();
            mAvatarTitleView.setText(account.getShowName());

            String avatar = account.getAvatar();
            if (!TextUtils.isEmpty(avatar)) {
                Glide.with(this).load(avatar).into(mAvatarView);
            } else {
                mAvatarView.setImageResource(R.drawable.placeholder_avatar);
            }
        }
    }

    @Override
    protected void onFragmentSelected(Fragment fragment) {
        super.onFragmentSelected(fragment);
        // Every fragment selection also closes the panel, after the base class has handled the
        // selection.
        mDrawerLayout.close();
    }
}
