/*
 * Level-select screen with four level views, a guide entry, a back button and a field of twinkling
 * stars. When the view is created it draws the stars and asks the detail presenter to load
 * progress, which comes back through showDetail to update each level view. Tapping a level logs an
 * analytics event and opens the player with a JSON payload of token, API base URL and stage
 * number. Returning with request code 1 reloads the progress. Star animators are collected in a
 * list so that onDestroyView can cancel them.
 */
package com.zenverio.smartpiano.ui.orfeo;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.analytics.Analytics;
import com.zenverio.smartpiano.util.DeviceUtil;
import com.zenverio.smartpiano.model.orfeo.OrfeoDetail;
import com.zenverio.smartpiano.mvp.detail.DetailContract;
import com.zenverio.smartpiano.mvp.detail.DetailPresenter;
import com.zenverio.smartpiano.ui.DefaultLceFragment;
import com.zenverio.smartpiano.ui.mine.AccountStore;
import com.zenverio.smartpiano.ui.widget.OrfeoGuideDialog;
import com.zenverio.smartpiano.ui.widget.OrfeoItemView;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.json.JSONObject;

public class OrfeoFragment extends DefaultLceFragment implements View.OnClickListener, DetailContract.DetailView {
    public static final String TAG = OrfeoFragment.class.getSimpleName();

    @BindView(R.id.iv_switch_guide)
    ImageView orfeoGuide;

    @BindView(R.id.orfeo_level_1)
    OrfeoItemView orfeoLevel1;
    @BindView(R.id.orfeo_level_2)
    OrfeoItemView orfeoLevel2;
    @BindView(R.id.orfeo_level_3)
    OrfeoItemView orfeoLevel3;
    @BindView(R.id.orfeo_level_4)
    OrfeoItemView orfeoLevel4;

    @BindView(R.id.fl_star)
    FrameLayout flStar;
    @BindView(R.id.tv_back_home)
    TextView backButton;

    /**
     * Set from outside. It must be in place before onAttach, which attaches this fragment as its
     * view.
     */
    DetailPresenter presenter;

    /**
     * Holds every star animation. They repeat forever, so they must be cancelled explicitly when
     * the view goes away.
     */
    private final List<ObjectAnimator> starAnimators = new ArrayList<>();

    public static OrfeoFragment newInstance() {
        Bundle args = new Bundle();
        OrfeoFragment orfeoFragment = new OrfeoFragment();
        orfeoFragment.setArguments(args);
        return orfeoFragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        presenter.attachView(this);
    }


    @Override
    public void onDetach() {
        super.onDetach();
        presenter.detachView();
    }

    @Override
    public void onDestroyView() {
        // The animators are cancelled before the view hierarchy is torn down. The list is emptied
        // so a later onViewCreated starts from a fresh set of twenty.
        for (ObjectAnimator starAnimator : starAnimators) {
            starAnimator.cancel();
        }
        starAnimators.clear();
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        addStars();
        presenter.loadDetail();
        orfeoGuide.setOnClickListener(this);
        orfeoLevel1.setOnClickListener(this);
        orfeoLevel2.setOnClickListener(this);
        orfeoLevel3.setOnClickListener(this);
        orfeoLevel4.setOnClickListener(this);
        backButton.setOnClickListener(this);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_orfeo;
    }

    @Override
    public void showDetail(OrfeoDetail detail) {
        // A null detail leaves the four level views showing their previous progress.
        if (detail != null) {
            orfeoLevel1.updateProgress(detail.getLevel1());
            orfeoLevel2.updateProgress(detail.getLevel2());
            orfeoLevel3.updateProgress(detail.getLevel3());
            orfeoLevel4.updateProgress(detail.getLevel4());
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_switch_guide:
                Analytics.trackEvent("进入玩法说明");
                // Tablets get the guide as a dialog over this screen, while other devices open
                // OrfeoGuideActivity.
                if (DeviceUtil.isTablet()) {
                    new OrfeoGuideDialog(v.getContext()).show();
                } else {
                    OrfeoGuideActivity.start(v.getContext());
                }
                break;
            case R.id.orfeo_level_1:
                Analytics.trackEventWithProperty("进入星球", "星球名称", "星球1");
                OrfeoPlayerActivity.startForResult(this, buildStageJson(1));
                break;
            case R.id.orfeo_level_2:
                Analytics.trackEventWithProperty("进入星球", "星球名称", "星球2");
                OrfeoPlayerActivity.startForResult(this, buildStageJson(2));
                break;
            case R.id.orfeo_level_3:
                Analytics.trackEventWithProperty("进入星球", "星球名称", "星球3");
                OrfeoPlayerActivity.startForResult(this, buildStageJson(3));
                break;
            case R.id.orfeo_level_4:
                Analytics.trackEventWithProperty("进入星球", "星球名称", "星球4");
                OrfeoPlayerActivity.startForResult(this, buildStageJson(4));
                break;
            case R.id.tv_back_home:
                getActivity().finish();
                break;
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with request code 1 reloads progress from the presenter, and other codes are
        // ignored.
        if (requestCode == 1) {
            presenter.loadDetail();
        }
    }

    private String buildStageJson(int stage) {
        JSONObject jo = new JSONObject();
        try {
            jo.put("token", AccountStore.getToken());
            // The base URL comes from the smartpiano.api.url system property and falls back to the
            // fixed default when that property is unset.
            jo.put("baseURL", System.getProperty("smartpiano.api.url", "https://api.example"));
            jo.put("stage", stage);
        } catch (Exception e) {
        }
        // If a put throws, the exception is swallowed and the JSON holds only the keys added
        // before it. A full result for stage 2 has token, baseURL and stage set to 2.
        return jo.toString();
    }

    /**
     * Replaces any existing stars with twenty new ones. Each call also adds twenty animators to
     * starAnimators.
     */
    private void addStars() {
        flStar.removeAllViews();
        for (int i = 0; i < 20; i++) {
            addStar();
        }
    }

    private void addStar() {
        WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        int screenWidth = metrics.widthPixels;
        int screenHeight = metrics.heightPixels;
        FrameLayout.LayoutParams starParams = new FrameLayout.LayoutParams(60, 60);
        // Subtracting the 60-pixel star size keeps each star fully on screen. On a 1080-pixel-wide
        // display, left falls in 0..1019, so the star spans at most 1019..1078.
        int left = randomInt(screenWidth - 60);
        int top = randomInt(screenHeight - 60);
        ImageView ivStar = new ImageView(getActivity());
        ivStar.setImageDrawable(getResources().getDrawable(R.drawable.ic_orfeo_star));
        ivStar.setX(left);
        ivStar.setY(top);

        // Fades from opaque to invisible and, in the default restart mode, jumps back to opaque on
        // each repeat.
        ObjectAnimator animator = ObjectAnimator.ofFloat(ivStar, "alpha", 1f, 0f);
        // Durations of 1000 to 1199 ms keep the stars from blinking in step.
        animator.setDuration(1000 + randomInt(200));
        animator.setRepeatCount(ObjectAnimator.INFINITE);
        animator.start();
        starAnimators.add(animator);

        flStar.addView(ivStar, starParams);
    }

    private int randomInt(int range) {
        // nextInt needs a positive range and returns a value from 0 up to range minus 1. A new
        // Random is built on each call.
        return new Random().nextInt(range);
    }

}
