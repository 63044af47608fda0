/*
 * Offers three learning tools as tabs. Each tab opens its own activity and records a tracking
 * event when clicked. The bottom tab is hidden unless AppUtils.isLargeScreen reports a large
 * screen.
 */
package com.zenverio.smartpiano.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.activity.ListeningPracticeActivity;
import com.zenverio.smartpiano.activity.StaffPracticeActivity;
import com.zenverio.smartpiano.activity.TeachingMaterialActivity;
import com.zenverio.smartpiano.track.Zhuge;
import com.zenverio.smartpiano.util.AppUtils;

import java.util.HashMap;

public class LearnToolsFragment extends BaseFragment2 {

    @InjectView(R.id.tab_bottom)
    View mBottomView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_learn_tools, container, false);
        ButterKnife.inject(this, v);

        // Only the visibility changes; the view stays bound in mBottomView.
        if (!AppUtils.isLargeScreen()) {
            mBottomView.setVisibility(View.GONE);
        }
        return v;
    }

    @OnClick(R.id.tab_center)
    public void actionReadMusicPractice() {
        // Uses getActivity(), so these handlers rely on the fragment being attached when a tab is
        // clicked.
        startActivity(new Intent(getActivity(), StaffPracticeActivity.class));
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", "学习工具-识谱练习");
        Zhuge.track("学习工具-识谱练习", params);
    }

    @OnClick(R.id.tab_top)
    public void actionListenPractice() {
        startActivity(new Intent(getActivity(), ListeningPracticeActivity.class));
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", "学习工具-听音练习");
        Zhuge.track("学习工具-听音练习", params);
    }

    @OnClick(R.id.tab_bottom)
    public void actionTeachingMaterials() {
        startActivity(new Intent(getActivity(), TeachingMaterialActivity.class));
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", "学习工具-教学资料");
        // Here the event name differs from the page value, unlike in the other two handlers.
        Zhuge.track("学习工具-点击教材", params);
    }
}
