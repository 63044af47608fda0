/*
 * Shows the About screen. onCreateView inflates the layout, injects the views and fills in the
 * installed version name. Three click actions open the store page, open the website or run an
 * update check. Both launch actions start an ACTION_VIEW intent, report an event only after the
 * start succeeds, and show a toast if anything throws.
 */
package com.zenverio.smartpiano.fragment;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.app.App;
import com.zenverio.smartpiano.util.AppUtils;
import com.zenverio.smartpiano.track.EventTracker;

public class AboutFragment extends BaseFragment2 {
    @InjectView(R.id.current_version) TextView mCurrentVersionView;

    @OnClick(R.id.grade)
    public void actionGrade() {
        try {
            // The store URI is built from this app's own package name, so it opens the listing of
            // whichever package is running.
            Uri ratePackageUri = Uri.parse("market://details?id=" + mContext.getPackageName());
            Intent rateIntent = new Intent(Intent.ACTION_VIEW, ratePackageUri);
            rateIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(rateIntent);
            EventTracker.trackEvent("MY_RATEUS");
        } catch (Exception e) {
            // Reached when no app can handle the market URI, since startActivity then throws; the
            // tracking call above is skipped in that case.
            Toast.makeText(getActivity(), getResources().getString(R.string.no_market), Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R.id.visit_website)
    public void actionVisitWebsite() {
        try {
            Uri uri = Uri.parse(AppUtils.getWebsiteUrl());
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
            EventTracker.trackEvent("MY_VISIT_WEBSITE");
        } catch (Exception e) {
            App.showToast(R.string.no_web_browser);
        }
    }

    @OnClick(R.id.check_for_update)
    public void actionCheckUpdate() {
        AppUtils.checkUpdate(getActivity(), true);
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_about, container, false);
        // Injection has to run before mCurrentVersionView is used below, or the field is still
        // null.
        ButterKnife.inject(this, root);

        try {
            mCurrentVersionView.setText(inflater.getContext().getPackageManager()
                    .getPackageInfo(inflater.getContext().getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            // Fallback text, used only when the package manager cannot find this package's info.
            mCurrentVersionView.setText("3.0.0");
        }
        return root;
    }

}
