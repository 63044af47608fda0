/*
 * Screen that hosts BindWechatFragment in R.id.container. start launches it from any Context with
 * a plain intent, and getLayoutRes supplies the layout.
 */
package com.zenverio.smartpiano.ui.login.bindwechat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.ui.BaseActivity;

public class BindWechatActivity extends BaseActivity {
    public static void start(Context context) {
        context.startActivity(new Intent(context, BindWechatActivity.class));
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_bind_wechat;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment is added only on first creation; a restored one is reused.
        if (savedInstanceState == null) {
            // commit is asynchronous, so the fragment is attached after onCreate returns, not
            // during this call.
            getFragmentManager().beginTransaction()
                    .add(R.id.container, BindWechatFragment.newInstance())
                    .commit();
        }
    }
}
