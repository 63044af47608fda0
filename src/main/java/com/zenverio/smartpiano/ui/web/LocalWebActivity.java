/*
 * start() packs the title and url into the intent, and onCreate reads them back to show the page
 * in the platform WebView with JavaScript on. The bound views are used right after super.onCreate,
 * so they must be bound by then.
 */
package com.zenverio.smartpiano.ui.web;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.ui.BaseActivity;

/**
 * Shows a local page (an asset file) in the platform WebView under a title bar.
 */
public class LocalWebActivity extends BaseActivity {

    @BindView(R.id.web_container)
    FrameLayout webContainer;
    @BindView(R.id.web_webview)
    WebView webView;
    @BindView(R.id.tv_toolbar_title)
    TextView titleView;

    public static void start(Context context, String title, String url) {
        Intent intent = new Intent(context, LocalWebActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_local_web;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleView.setText(getIntent().getStringExtra("title"));
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient makes followed links load in this view instead of being handed to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        // The url comes only from the "url" extra that start() put in the intent.
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @OnClick
    void back() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // The web view is detached and destroyed before super.onDestroy unbinds the fields.
        webContainer.removeView(webView);
        // Removing the view from its container before destroy() keeps the destroyed view out of
        // the window's hierarchy.
        webView.destroy();
        super.onDestroy();
    }
}
