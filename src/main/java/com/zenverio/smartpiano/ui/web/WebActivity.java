/*
 * Works like the local page screen but with the com.tencent.smtt WebView classes. start() packs
 * the title and url into the intent, and onCreate reads them back with JavaScript enabled. The
 * bound views are used right after super.onCreate, so they must be bound by then.
 */
package com.zenverio.smartpiano.ui.web;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.ui.BaseActivity;

/**
 * Shows a web page (X5 WebView) under a title bar; links open inside the page.
 */
public class WebActivity extends BaseActivity {

    @BindView(R.id.web_container)
    FrameLayout webContainer;
    @BindView(R.id.web_webview)
    WebView webView;
    @BindView(R.id.tv_toolbar_title)
    TextView titleView;

    public static void start(Context context, String title, String url) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_web;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleView.setText(getIntent().getStringExtra("title"));
        webView.getSettings().setJavaScriptEnabled(true);
        // Setting this library's WebViewClient keeps followed links inside this view.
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
        // The view is removed from webContainer before being destroyed, and both happen while the
        // bound fields still hold their views.
        webView.destroy();
        super.onDestroy();
    }
}
