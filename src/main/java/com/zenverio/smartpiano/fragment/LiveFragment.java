/*
 * Shows a web page in a ProgressWebView and rewrites the URLs it loads so they carry account and
 * client parameters. The start URL comes from the url argument set by newInstance, or falls back
 * to a built-in default. Registering the fragment as UrlRewriter sends each URL through
 * appendAccountParams. The same start URL also decides which host counts as the live host that may
 * receive the login ticket.
 */
package com.zenverio.smartpiano.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.api.account.AccountManager;
import com.zenverio.smartpiano.widget.ProgressWebView;

public class LiveFragment extends BaseFragment2 implements ProgressWebView.UrlRewriter {

    @InjectView(R.id.webView)
    ProgressWebView mWebView;

    String url = "http://online.example/";

    public static LiveFragment newInstance(String url) {
        Bundle arguments = new Bundle();
        arguments.putString("url", url);

        LiveFragment fragment = new LiveFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Falls back to the current default when the bundle has no url key.
            url = bundle.getString("url", url);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewGroup view = (ViewGroup) inflater.inflate(R.layout.fragment_live, container, false);
        ButterKnife.inject(this, view);
        mWebView.setUrlRewriter(this);
        mWebView.load(url);
        return view;
    }

    private String appendAccountParams(String oldUrl) {
        Uri uri = Uri.parse(oldUrl);
        // Only hierarchical uris can carry query parameters
        if (uri.isOpaque()) {
            return oldUrl;
        }
        Uri.Builder builder = uri.buildUpon();
        // Existing ticket and client values are kept and only missing or empty ones are added, so
        // rewriting the same URL twice adds nothing more.
        String ticket = uri.getQueryParameter("ticket");
        // If ticket is not in params, account exist and url is on the live page host, append ticket
        if (TextUtils.isEmpty(ticket) && AccountManager.hasLogin() && isLiveHost(uri)) {
            // For example, a logged-in user opening a page on the live host with no query gets
            // both ticket and client appended. A page on another host gets only client.
            builder.appendQueryParameter("ticket", AccountManager.ticket);
        }
        String client = uri.getQueryParameter("client");
        if (TextUtils.isEmpty(client)) {
            builder.appendQueryParameter("client", "app_android");
        }
        return builder.build().toString();
    }

    private boolean isLiveHost(Uri uri) {
        // Hosts are compared ignoring case, and a URI with no host never matches.
        String host = uri.getHost();
        String liveHost = Uri.parse(url).getHost();
        return host != null && host.equalsIgnoreCase(liveHost);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Loading the start URL on pause returns the view to its first page.
        mWebView.load(url);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mWebView.destroyWebView();
    }

    @Override
    public String rewriteUrl(String originalUrl) {
        return appendAccountParams(originalUrl);
    }
}
