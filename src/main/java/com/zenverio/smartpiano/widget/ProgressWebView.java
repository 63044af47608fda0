/*
 * Wraps a WebView in a FrameLayout and lays a horizontal ProgressBar over its top edge, fed by the
 * WebChromeClient's load progress. Every load goes through rewrite, so a UrlRewriter set with
 * setUrlRewriter applies to all of them: load, loadUrl, loadPage and links followed inside the
 * page. getWebView exposes the inner view and returns null once destroyWebView has run.
 */
package com.zenverio.smartpiano.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * A WebView with a thin progress bar along its top edge that shows while a page loads.
 */
public class ProgressWebView extends FrameLayout {

    /**
     * Changes each url before it is loaded, e.g. to add account parameters.
     */
    public interface UrlRewriter {
        String rewriteUrl(String originalUrl);
    }

    private WebView webView;
    private final ProgressBar progressBar;
    private UrlRewriter urlRewriter;

    public ProgressWebView(Context context) {
        this(context, null);
    }

    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        webView = new WebView(context);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Links tapped in the page are loaded again with the rewritten url; returning true
                // stops the WebView from also loading the original one.
                view.loadUrl(rewrite(url));
                return true;
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                // The bar hides once progress reaches 100 and shows again when the next load
                // reports less.
                progressBar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
            }
        });
        addView(webView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        // Added after the WebView, so the FrameLayout draws it on top; its height is 3 dp in
        // pixels, e.g. 6 px at density 2.
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        addView(progressBar, new LayoutParams(LayoutParams.MATCH_PARENT,
                (int) (3 * getResources().getDisplayMetrics().density)));
    }

    public void setUrlRewriter(UrlRewriter urlRewriter) {
        this.urlRewriter = urlRewriter;
    }

    public WebView getWebView() {
        return webView;
    }

    public void load(String url) {
        webView.loadUrl(rewrite(url));
    }

    public void loadUrl(String url) {
        load(url);
    }

    public void loadPage(String url) {
        load(url);
    }

    /**
     * Removes the WebView and frees it; the view can't load pages afterwards.
     */
    public void destroyWebView() {
        if (webView != null) {
            removeView(webView);
            webView.destroy();
            webView = null;
        }
    }

    private String rewrite(String url) {
        // With no rewriter set, urls are loaded as given.
        return urlRewriter == null ? url : urlRewriter.rewriteUrl(url);
    }
}
