/*
 * Loads the shop into a WebView with JavaScript enabled, using the tablet or phone url according
 * to DeviceUtil.isTablet. The WebViewClient catches links that start with the store scheme and
 * passes their type and id to openStore. openStore tries targets in a fixed order: the Tmall app,
 * then the Taobao app, then an H5 page loaded into this same WebView. The WebView is destroyed
 * together with the fragment's view.
 */
package com.zenverio.smartpiano.ui.shop;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.ui.BaseFragment;
import com.zenverio.smartpiano.util.AppLauncher;
import com.zenverio.smartpiano.util.DeviceUtil;

/**
 * Shows the web shop. A "store://jump?type=..&id=.." link from the page opens the goods (type 1)
 * or the shop (type 2) in Tmall or Taobao when installed, else as an H5 page here.
 */
public class ShopFragment extends BaseFragment {

    private WebView webView;

    public static ShopFragment newInstance() {
        Bundle args = new Bundle();
        ShopFragment fragment = new ShopFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        webView = view.findViewById(R.id.web_webview);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true stops the WebView from loading the store link itself, and any
                // other url returns false and loads in place.
                if (url.startsWith(ShopConstants.SHOP_SCHEME)) {
                    Uri uri = Uri.parse(url);
                    // getQueryParameter gives null for a missing parameter.
                    openStore(uri.getQueryParameter("type"), uri.getQueryParameter("id"));
                    return true;
                }
                return false;
            }
        });
        webView.loadUrl(DeviceUtil.isTablet() ? ShopConstants.URL_WEB_SHOP_PAD : ShopConstants.URL_WEB_SHOP);
        return view;
    }

    private void openStore(String type, String id) {
        // Any type other than the detail constant counts as the shop, including null or an unknown
        // value.
        boolean detail = ShopConstants.SHOP_SCHEME_TYPE_DETAIL.equals(type);
        // Tmall is checked first, so when both apps are installed the Tmall link is used.
        if (isInstalled(ShopConstants.PKG_TMALL)) {
            AppLauncher.launch(getActivity(), String.format(detail
                    ? ShopConstants.DETAIL_TMALL_BASE_URL : ShopConstants.SHOP_TMALL_BASE_URL, id));
        } else if (isInstalled(ShopConstants.PKG_TAOBAO)) {
            AppLauncher.launch(getActivity(), String.format(detail
                    ? ShopConstants.DETAIL_TAOBAO_BASE_URL : ShopConstants.SHOP_TAOBAO_BASE_URL, id));
        } else if (detail) {
            webView.loadUrl(String.format(DeviceUtil.isTablet()
                    ? ShopConstants.H5_DETAIL_URL_PAD : ShopConstants.H5_DETAIL_URL, id));
        } else {
            // The plain shop page uses no id, so a shop link opens the same H5 page whatever id it
            // carries.
            webView.loadUrl(DeviceUtil.isTablet() ? ShopConstants.H5_SHOP_URL_PAD : ShopConstants.H5_SHOP_URL);
        }
    }

    private boolean isInstalled(String packageName) {
        // A package counts as installed only if it offers a launch intent, so an app present
        // without a launcher entry is treated as absent.
        return getActivity().getPackageManager().getLaunchIntentForPackage(packageName) != null;
    }

    @Override
    public void onDestroyView() {
        // The WebView is released here with the view. onCreateView assigns a new one the next time
        // the view is built.
        webView.destroy();
        super.onDestroyView();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_shop;
    }
}
