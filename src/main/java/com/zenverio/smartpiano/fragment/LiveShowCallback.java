package com.zenverio.smartpiano.fragment;

import android.view.View;

import com.zenverio.smartpiano.api.RestCallback;
import com.zenverio.smartpiano.api.utils.model.LiveModel;

/**
 * When a live show is on, its page is added as the third tab and the live button shown;
 * otherwise the live button stays hidden.
 */
final class LiveShowCallback extends RestCallback<LiveModel> {
    private final CourseVideoFragment fragment;

    LiveShowCallback(CourseVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(LiveModel data) {
        if (fragment.getView() == null) {
            return;
        }
        if (data.isHas) {
            if (fragment.pageFragments.get(2) == null) {
                fragment.pageFragments.put(2, LiveFragment.newInstance(data.url));
                fragment.pagerAdapter.notifyDataSetChanged();
            }
            fragment.mLiveTabView.setVisibility(View.VISIBLE);
        } else {
            fragment.mLiveTabView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFailure(int errCode) {
        if (fragment.getView() != null) {
            fragment.mLiveTabView.setVisibility(View.GONE);
        }
    }
}
