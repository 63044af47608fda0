/*
 * Shows a "lab" web page in an X5 WebView and links it to MIDI and score bridges. onCreate reads
 * the path, from and param extras, starts a WebMidiManager and a JsBridge, sets up the WebView,
 * registers both bridges as JavaScript interfaces and loads a URL that carries the account token.
 * A loading mask covers the page until onPageFinished shows it; a load error switches the mask to
 * a failure message with a reload button. Navigation to "xyz:" URLs is caught as commands from the
 * page: toggle the mask, close the screen, or share to WeChat. Scripts from the bridges run on the
 * UI thread and are skipped once onDestroy has nulled the WebView.
 */
package com.zenverio.smartpiano.ui.mine.lab;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.share.ShareInfo;
import com.zenverio.smartpiano.share.ShareManager;
import com.zenverio.smartpiano.ui.mine.AccountStore;
import com.soltevo.webmidi.bridge.ScriptSink;
import com.soltevo.webmidi.bridge.WebMidiManager;
import com.soltevo.webmidi.score.JsBridge;
import com.soltevo.webmidi.score.api.ResultCallback;
import com.soltevo.webmidi.score.api.SyncEventListener;

import java.net.URLDecoder;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LabActivity extends Activity implements ScriptSink {

    private static final String TAG = "LabActivity";
    /**
     * These are the states setViewState accepts. Any other value leaves the views unchanged.
     */
    private static final int VIEW_STATE_LOADING = 0;
    private static final int VIEW_STATE_LOAD_ERROR = 1;
    private static final int VIEW_STATE_LOAD_SUCCESS = 2;

    /**
     * Added to the WebView's default user agent, with the device's Android release at the end.
     */
    private static final String userAgentSuffix = ";KeysApp/5.8.2 Android/" + Build.VERSION.RELEASE;

    /**
     * Read from the intent built by start(). They may be null when the extra is missing, and
     * buildPageUrl puts an empty string in their place.
     */
    private String from;
    private String param;
    private String path;

    @BindView(R.id.lab_container)
    FrameLayout labContainer;
    @BindView(R.id.lab_webview)
    WebView webview;
    @BindView(R.id.lab_mask_view)
    RelativeLayout labLoadingView;
    @BindView(R.id.lab_progress)
    ProgressBar loadingProgressBar;
    @BindView(R.id.lab_loading_status)
    TextView loadingStatusTextView;
    @BindView(R.id.lab_reload_btn)
    Button labReloadBtn;

    private WebMidiManager midiBridge;
    private JsBridge scoreController;

    private Unbinder unbinder;

    public static void start(Context ctx, String path, String from, String param) {
        Intent intent = new Intent(ctx, LabActivity.class);
        intent.putExtra("path", path);
        intent.putExtra("from", from);
        intent.putExtra("param", param);
        ctx.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_lab);
        Intent intent = this.getIntent();
        from = intent.getStringExtra("from");
        param = intent.getStringExtra("param");
        path = intent.getStringExtra("path");
        // Binding has to follow setContentView and come before any use of webview or the status
        // views below.
        unbinder = ButterKnife.bind(this);
        // 1. Create midi controller
        midiBridge = new WebMidiManager(this);
        // Both the constructor and start receive this activity, which also implements ScriptSink
        // through evaluate.
        midiBridge.start(this);
        // 2. Create score controller
        scoreController = new JsBridge(this::evaluateWithCallback, new SyncEventListener() {
        });
        // Fix UA
        appendUserAgent();
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
                Log.w(TAG, "shouldOverrideUrlLoading: " + url);
                // Returning true for "xyz:" URLs stops the WebView from loading them. Every other
                // URL returns false and loads normally.
                return handleXyzUrl(url);
            }

            @Override
            public void onReceivedError(final WebView view, final WebResourceRequest request, final WebResourceError error) {
                // Any reported error moves to the error state, because emptyContent is passed as
                // true.
                showLoadError(null, true);
            }

            @Override
            public void onPageFinished(final WebView view, final String url) {
                super.onPageFinished(view, url);
                showContent();
            }
        });
        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(final WebView view, final int newProgress) {
                Log.w(TAG, "onProgressChanged[" + newProgress);
                loadingProgressBar.setProgress(newProgress);
            }

            @Override
            public void onReceivedTitle(final WebView view, final String title) {
                // Inject
                midiBridge.injectPolyfill();
            }
        });
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setAllowContentAccess(true);
        // File URLs are fully blocked, while content access and DOM storage stay on for the page.
        webview.getSettings().setAllowUniversalAccessFromFileURLs(false);
        webview.getSettings().setAllowFileAccess(false);
        webview.getSettings().setAllowFileAccessFromFileURLs(false);
        webview.getSettings().setDomStorageEnabled(true);
        // Register injection object
        webview.addJavascriptInterface(midiBridge.getJsBridge(), midiBridge.getPlatform());
        webview.addJavascriptInterface(scoreController.getCallback(), scoreController.getName());
        // Load preset url
        webview.loadUrl(buildPageUrl());
        // The mask is shown right after loading starts, with progress at 0 and the WebView hidden.
        showLoading();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // MIDI is stopped first. The WebView is then taken out of its container before destroy,
        // and the field is nulled so that scripts queued later by evaluate are skipped. unbind
        // runs last and nulls every bound field.
        midiBridge.stop();
        labContainer.removeView(webview);
        webview.removeAllViews();
        webview.destroy();
        webview = null;
        unbinder.unbind();
    }

    @Override
    public void evaluate(final String script) {
        // Null scripts are dropped. runOnUiThread runs the script at once on the UI thread and
        // posts it from any other thread.
        if (script != null) {
            runOnUiThread(() -> {
                if (webview != null) {
                    webview.evaluateJavascript(script, null);
                }
            });
        }
    }

    private void evaluateWithCallback(final String script, final ResultCallback<String> callback) {
        if (script != null) {
            runOnUiThread(() -> {
                if (webview != null) {
                    // With a null callback the result is discarded. Otherwise ScoreValueCallback
                    // hands the result string to the bridge's ResultCallback.
                    webview.evaluateJavascript(script, callback == null ? null : ScoreValueCallback.create(callback));
                }
            });
        }
    }

    @OnClick(R.id.lab_back_btn)
    void backLabBtnClicked() {
        finish();
    }

    @OnClick(R.id.lab_reload_btn)
    void reloadBtnClicked() {
        // The URL is rebuilt, so the current token is read again. The failure text stays on the
        // mask until onPageFinished shows the content.
        webview.loadUrl(buildPageUrl());
    }

    private void showLoading() {
        setViewState(VIEW_STATE_LOADING);
    }

    private void showLoadError(Throwable throwable, boolean emptyContent) {
        // With emptyContent false, nothing changes. The throwable is not used.
        if (emptyContent) {
            setViewState(VIEW_STATE_LOAD_ERROR);
        }
    }

    private void showContent() {
        setViewState(VIEW_STATE_LOAD_SUCCESS);
    }

    private void setViewState(int state) {
        // Late page or bridge callbacks after onDestroy find webview null and change nothing.
        if (webview != null) {
            switch (state) {
                case VIEW_STATE_LOADING:
                    loadingProgressBar.setProgress(0);
                    loadingStatusTextView.setText(R.string.lab_loading);
                    labReloadBtn.setVisibility(View.GONE);
                    labLoadingView.setVisibility(View.VISIBLE);
                    webview.setVisibility(View.INVISIBLE);
                    break;
                case VIEW_STATE_LOAD_ERROR:
                    loadingProgressBar.setProgress(0);
                    loadingStatusTextView.setText(R.string.lab_loading_failed);
                    labReloadBtn.setVisibility(View.VISIBLE);
                    labLoadingView.setVisibility(View.VISIBLE);
                    webview.setVisibility(View.INVISIBLE);
                    break;
                case VIEW_STATE_LOAD_SUCCESS:
                    // The success state does not reset the status text or the reload button,
                    // because hiding the mask hides them too.
                    loadingProgressBar.setProgress(100);
                    labLoadingView.setVisibility(View.INVISIBLE);
                    webview.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Null path, from or param become empty, and values are joined without URL encoding. With path
     * "a" and from null the URL gets "/a?user_token=" plus the token, then "&from=&param=".
     */
    private String buildPageUrl() {
        return "https://lab.example/" +
                (path != null ? path : "") +
                "?user_token=" +
                AccountStore.getToken() +
                "&from=" +
                (from != null ? from : "") +
                "&param=" +
                (param != null ? param : "");
    }

    private void appendUserAgent() {
        String current = webview.getSettings().getUserAgentString();
        // The suffix is added to whatever the current user agent is, so each call would add it
        // again. Only onCreate calls this method.
        String replaced = current + userAgentSuffix;
        Log.w(TAG, "userAgent:" + replaced);
        webview.getSettings().setUserAgent(replaced);
    }

    private boolean handleXyzUrl(String url) {
        boolean handled = false;
        // Keywords are tested in order and the first match wins. Any "xyz:" URL counts as handled,
        // even when no keyword matches, so an unknown command is swallowed.
        if (url.startsWith("xyz:")) {
            if (url.contains("enable_loading")) {
                showLoading();
            } else if (url.contains("disable_loading")) {
                showContent();
            } else if (url.contains("exit")) {
                finish();
            } else if (url.contains("lab_share")) {
                handleShareUrl(url);
            }
            handled = true;
        }
        return handled;
    }

    private void handleShareUrl(String url) {
        // The URL must hold four key=value pairs from this key set, in any order, joined by "&".
        // The first three values need at least one character and the last may be empty. Odd groups
        // hold the keys and even groups hold their values, so
        // "title=T&description=D&web_url=W&to=x" gives group 1 "title=" and group 2 "T".
        String regex3 = ".*(description=|title=|web_url=|to=)(.+)&(description=|title=|web_url=|to=)(.+)&(description=|title=|web_url=|to=)(.+)&(description=|title=|web_url=|to=)(.*)";
        Pattern pattern = Pattern.compile(regex3);
        Matcher matcher = pattern.matcher(url);
        if (matcher.matches()) {
            String description = null;
            String title = null;
            String webUrl = null, to = null;
            // Group 0 is the whole URL and never equals a key. Each odd group that holds a key
            // stores the next group as its value, and i stops at 7, so group 8 is only read as a
            // value.
            for (int i = 0; i < matcher.groupCount(); ++i) {
                if (matcher.group(i).equals("title=")) {
                    title = matcher.group(i + 1);
                } else if (matcher.group(i).equals("web_url=")) {
                    webUrl = matcher.group(i + 1);
                } else if (matcher.group(i).equals("to=")) {
                    to = matcher.group(i + 1);
                } else if (matcher.group(i).equals("description=")) {
                    description = matcher.group(i + 1);
                }
            }
            Log.w(TAG, "description[" + description + "]title[" + title + "]url[" + webUrl + "]to[" + to + "]");
            // All four values are needed, or nothing is shared. Each is URL-decoded as UTF-8, and
            // if any decode fails the error is printed and the share is skipped.
            if (title != null && webUrl != null && to != null && description != null) {
                try {
                    shareContent(URLDecoder.decode(title, "utf-8"), URLDecoder.decode(description, "utf-8"),
                            URLDecoder.decode(webUrl, "utf-8"), URLDecoder.decode(to, "utf-8"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void shareContent(String title, String description, String url, String to) {
        runOnUiThread(() -> {
            // The share has no image. The other fields are the decoded page values.
            final ShareInfo shareInfo = ShareInfo.fromFields(title, description, null, url, 4);
            // Only "wechatcontacts", in any letter case, shares to a WeChat chat. Every other
            // target goes to WeChat Moments.
            if (to.equalsIgnoreCase("wechatcontacts")) {
                ShareManager.getInstance().shareToWechat(LabActivity.this, shareInfo);
            } else {
                ShareManager.getInstance().shareToWechatMoments(LabActivity.this, shareInfo);
            }
        });
    }
}
