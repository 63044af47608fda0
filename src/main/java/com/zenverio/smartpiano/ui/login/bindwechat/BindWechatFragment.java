/*
 * Runs the bind flow. A click starts WechatLogin authorization with loginListener, and a returned
 * code goes to the presenter's bindWechat. The presenter then reports back through onWechatBound
 * or showError. Either outcome waits 2000 ms on handler, then opens MainActivity and finishes the
 * host activity. The presenter is attached in onAttach and detached in onDetach, and handler is
 * created in onCreate, so both callbacks rely on that lifecycle order.
 */
package com.zenverio.smartpiano.ui.login.bindwechat;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Toast;

import butterknife.OnClick;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.mvp.mine.wechat.NicknameContract;
import com.zenverio.smartpiano.mvp.mine.wechat.NicknamePresenter;
import com.zenverio.smartpiano.ui.DefaultLceFragment;
import com.zenverio.smartpiano.ui.ToastUtils;
import com.zenverio.smartpiano.ui.login.WechatLogin;
import com.zenverio.smartpiano.ui.main.MainActivity;

public class BindWechatFragment extends DefaultLceFragment implements NicknameContract.NicknameView {
    public static BindWechatFragment newInstance() {
        Bundle bundle = new Bundle();
        BindWechatFragment fragment = new BindWechatFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Must be set from outside before onAttach runs; attachView on a null presenter would throw
     * NullPointerException.
     */
    NicknamePresenter presenter;

    /**
     * Set on the shared WechatLogin instance at each click, so it replaces whatever callback was
     * set there before.
     */
    private WechatLogin.LoginCallback loginListener = new WechatLogin.LoginCallback() {
        @Override
        public void onSuccess(String code) {
            // A null code is ignored and leaves the screen unchanged.
            if (code != null) {
                presenter.bindWechat(code);
            }
        }

        @Override
        public void onNotInstalled() {
            // Nothing to do here.
        }

        @Override
        public void onCancel() {
            // Nothing to do here.
        }

        @Override
        public void onError(Throwable throwable) {
            ToastUtils.showToast(throwable.getMessage());
        }
    };

    private Handler handler;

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
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handler = new Handler();
    }

    @OnClick void bindWechat() {
        WechatLogin wechatLogin = WechatLogin.getInstance();
        wechatLogin.setCallback(loginListener);
        wechatLogin.startAuthorize();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_bind_wechat;
    }

    @Override
    public void showError(Throwable e, boolean pullToRefresh) {
        super.showError(e, pullToRefresh);
        // Errors also lead to MainActivity after the delay, so the user leaves this screen whether
        // or not binding succeeded.
        handler.postDelayed(() -> {
            Activity activity = getActivity();
            // The fragment may be detached during the 2000 ms wait; getActivity then returns null
            // and nothing happens.
            if (activity == null) {
                return;
            }
            MainActivity.start(activity);
            activity.finish();
        }, 2000);
    }

    @Override
    public void onWechatBound() {
        Toast.makeText(getActivity(), R.string.bind_success, Toast.LENGTH_SHORT).show();
        handler.postDelayed(() -> {
            Activity activity = getActivity();
            if (activity == null) {
                return;
            }
            MainActivity.start(activity);
            activity.finish();
        }, 2000);
    }
}
