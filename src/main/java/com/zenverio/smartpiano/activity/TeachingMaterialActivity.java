/*
 * Shows a help page inside an activity. onCreate binds the views through ButterKnife, sets the
 * screen title, and places a ProgressWebView in the content frame before loading the page.
 * onDestroy frees that web view, and the back view just finishes the activity.
 */
package com.zenverio.smartpiano.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.track.Zhuge;
import com.zenverio.smartpiano.widget.ProgressWebView;

public class TeachingMaterialActivity extends Activity {
    @InjectView(R.id.title)
    TextView mTitleView;
    @InjectView(R.id.content_frame)
    FrameLayout mFrame;
    private ProgressWebView webView;

    @OnClick(R.id.back)
    public void actionBack() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_common);
        // This must follow setContentView, because the injector looks the views up in the inflated
        // layout; mTitleView and mFrame are null before this call.
        ButterKnife.inject(this);

        mTitleView.setText(getResources().getString(R.string.teaching_material));

        webView = new ProgressWebView(this);
        mFrame.addView(webView);
        webView.loadPage("http://app.example/help.html");
    }

    @Override
    protected void onResume() {
        super.onResume();
        Zhuge.init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy and releases the web view built in onCreate.
        webView.destroyWebView();
    }
}
