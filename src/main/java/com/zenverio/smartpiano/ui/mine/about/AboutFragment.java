/*
 * Shows the app version and two links: rate opens the app's store page, and visitWebsite logs an
 * analytics event and opens the website in a browser. AboutFragment_ViewBinding supplies the views
 * and the click wiring.
 */
package com.zenverio.smartpiano.ui.mine.about;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.analytics.Analytics;
import com.zenverio.smartpiano.ui.BaseFragment;

public class AboutFragment extends BaseFragment {

    /**
     * Sets an empty arguments bundle, so no values are passed in.
     */
    public static AboutFragment newInstance() {
        Bundle args = new Bundle();
        AboutFragment fragment = new AboutFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.tv_version)
    TextView versionView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The displayed version is a fixed string in code, so changing what users see means
        // editing this literal.
        versionView.setText("5.8.2");
        return view;
    }

    @OnClick
    void rate() {
        Uri uri = Uri.parse("market://details?id=com.zenverio.smartpiano");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // NEW_TASK starts the store app in its own task rather than on top of this app's back
        // stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // When no installed app handles the market scheme, startActivity throws
        // ActivityNotFoundException, and catching it makes the tap do nothing instead of crashing.
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No app on this device handles store links.
        }
    }

    @OnClick
    void visitWebsite() {
        Analytics.trackEvent("关于-点击访问官网");
        Uri uri = Uri.parse("http://www.piano-home.example");
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (ActivityNotFoundException e) {
            // No browser on this device.
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_about;
    }
}
