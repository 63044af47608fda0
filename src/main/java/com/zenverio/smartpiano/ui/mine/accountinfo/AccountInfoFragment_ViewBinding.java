/*
 * Wires AccountInfoFragment to its layout. The constructor assigns six view fields by id and sets
 * a debounced click listener on each of seven row views, each calling one fragment handler. unbind
 * nulls the fields, removes the listeners and clears target, and it may run only once.
 */
package com.zenverio.smartpiano.ui.mine.accountinfo;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenverio.smartpiano.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class AccountInfoFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; that null state is what makes a second unbind
     * throw.
     */
    private AccountInfoFragment target;

    /**
     * The clickable row views are kept only so unbind can remove their listeners.
     */
    private View viewAvatar;

    private View viewNickname;

    private View viewSex;

    private View viewMobile;

    private View viewWechat;

    private View viewSettings;

    private View viewQuitLogin;

    public AccountInfoFragment_ViewBinding(final AccountInfoFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or the view has another type, so layout edits
        // must keep these ids and classes; iv_avatar must be a CircleImageView.
        target.nickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'nickname'", TextView.class);
        target.sexText = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'sexText'", TextView.class);
        target.avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'avatar'", CircleImageView.class);
        target.legalText = Utils.findRequiredViewAsType(source, R.id.tv_legal_status, "field 'legalText'", TextView.class);
        target.tvMobileBind = Utils.findRequiredViewAsType(source, R.id.tv_mobile_bind, "field 'tvMobileBind'", TextView.class);
        target.tvWechatBind = Utils.findRequiredViewAsType(source, R.id.tv_wechat_bind, "field 'tvWechatBind'", TextView.class);
        // Rows map one-to-one: ll_avatar to modifyAvatar, ll_nickname to startNickname, ll_sex to
        // modifySex, ll_mobile to bindMobile, ll_wechat to bindWechat, ll_settings to goToSettings
        // and ll_quit_login to logout.
        view = Utils.findRequiredView(source, R.id.ll_avatar, "method 'modifyAvatar'");
        viewAvatar = view;
        // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself on the
        // main thread after a handled click, so a double tap cannot open two dialogs or
        // activities.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.modifyAvatar();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_nickname, "method 'startNickname'");
        viewNickname = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.startNickname();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_sex, "method 'modifySex'");
        viewSex = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.modifySex();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_mobile, "method 'bindMobile'");
        viewMobile = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.bindMobile();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_wechat, "method 'bindWechat'");
        viewWechat = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.bindWechat();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_settings, "method 'goToSettings'");
        viewSettings = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goToSettings();
            }
        });
        // The debounce also stops a double tap from running the logout clearing and the login
        // launch twice.
        view = Utils.findRequiredView(source, R.id.ll_quit_login, "method 'logout'");
        viewQuitLogin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.logout();
            }
        });
    }

    @Override
    public void unbind() {
        AccountInfoFragment target = this.target;
        // A second unbind throws IllegalStateException, because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls the view fields so the fragment no longer holds the views of the unbound layout.
        target.nickname = null;
        target.sexText = null;
        target.avatar = null;
        target.legalText = null;
        target.tvMobileBind = null;
        target.tvWechatBind = null;

        // Each listener holds the captured target, and clearing it drops that reference from the
        // view.
        viewAvatar.setOnClickListener(null);
        viewAvatar = null;
        viewNickname.setOnClickListener(null);
        viewNickname = null;
        viewSex.setOnClickListener(null);
        viewSex = null;
        viewMobile.setOnClickListener(null);
        viewMobile = null;
        viewWechat.setOnClickListener(null);
        viewWechat = null;
        viewSettings.setOnClickListener(null);
        viewSettings = null;
        viewQuitLogin.setOnClickListener(null);
        viewQuitLogin = null;
    }
}
