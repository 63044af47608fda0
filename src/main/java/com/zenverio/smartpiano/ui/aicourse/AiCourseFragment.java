/*
 * Shows four course cards and keeps the action text on the kid and AI cards in step with progress
 * loaded through LibraryPresenter. The presenter is attached in onAttach and detached in onDetach.
 * onViewCreated asks it for both progress lists, and it answers through showAiCourseProgress and
 * showKidCourseProgress. Clicking the kid or AI card opens AiCoursePlayerActivity for a result
 * with a JSON string built by buildKidParams or buildAiParams, and a result with request code 1
 * reloads both lists. The other two cards open RushActivity and OrfeoActivity.
 */
package com.zenverio.smartpiano.ui.aicourse;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.analytics.Analytics;
import com.zenverio.smartpiano.model.progress.ProgressInfo;
import com.zenverio.smartpiano.mvp.library.LibraryContract;
import com.zenverio.smartpiano.mvp.library.LibraryPresenter;
import com.zenverio.smartpiano.ui.DefaultLceFragment;
import com.zenverio.smartpiano.ui.mine.AccountStore;
import com.zenverio.smartpiano.ui.orfeo.OrfeoActivity;
import com.zenverio.smartpiano.ui.score.rush.RushActivity;
import com.zenverio.smartpiano.ui.widget.AiCourseItemView;
import com.zenverio.smartpiano.util.StatusBarUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AiCourseFragment extends DefaultLceFragment implements LibraryContract.View {
  public static final String TAG = AiCourseFragment.class.getSimpleName();

  /**
   * The attached Bundle is empty, so getArguments returns an empty bundle rather than null.
   */
  public static AiCourseFragment newInstance() {
    Bundle args = new Bundle();

    AiCourseFragment fragment = new AiCourseFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @BindView(R.id.cv_course_rush)
  AiCourseItemView courseRush;
  @BindView(R.id.cv_course_kid)
  AiCourseItemView courseKid;
  @BindView(R.id.cv_course_ai)
  AiCourseItemView courseAI;
  @BindView(R.id.cv_course_orfeo)
  CardView courseOrfeo;

  /**
   * Set by AiCourseFragment_MembersInjector. It must be set before onAttach runs, or attachView
   * throws NullPointerException.
   */
  LibraryPresenter presenter;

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
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // The height is read from the activity and passed straight back to adjustForStatusBar, so the
    // layout makes room for the status bar.
    int statusBarHeight = StatusBarUtils.statusBarHeight(getActivity());
    StatusBarUtils.adjustForStatusBar(getActivity(), statusBarHeight);

    // Both loads start each time the view is created, so recreating the view refreshes both cards.
    presenter.loadAiCourseProgress();
    // Results come back through showAiCourseProgress and showKidCourseProgress.
    presenter.loadKidCourseProgress();

    // INVISIBLE rather than GONE keeps the back icon's space in the toolbar, so the title stays
    // where the layout puts it.
    view.findViewById(R.id.iv_back).setVisibility(View.INVISIBLE);
    ((TextView) view.findViewById(R.id.tv_toolbar_title)).setText(R.string.aicourses_toolbar_title);
  }

  @Override
  protected int getLayoutRes() {
    return R.layout.fragment_aicourses;
  }

  /**
   * Updates only the AI card, while showKidCourseProgress updates only the kid card. Any entry with progress
   * above 1 gives the continue text, and an empty list gives the start text.
   */
  @Override
  public void showAiCourseProgress(List<ProgressInfo> data) {
    boolean hasProgress = false;
    for (ProgressInfo info : data) {
      if (info.progress > 1) {
        hasProgress = true;
        break;
      }
    }

    courseAI.setActionText(getString(hasProgress ? R.string.rush_continue_learn : R.string.rush_start_learn));
  }

  @Override
  public void showKidCourseProgress(List<ProgressInfo> data) {
    // Worked example: progress values 0 and 1 give the start text because the test is strictly
    // above 1, while 0 and 3 stop the loop at 3 and give the continue text.
    boolean hasProgress = false;
    for (ProgressInfo info : data) {
      if (info.progress > 1) {
        hasProgress = true;
        break;
      }
    }
    courseKid.setActionText(getString(hasProgress ? R.string.rush_continue_learn : R.string.rush_start_learn));
  }

  @OnClick(R.id.cv_course_rush)
  void onClickRush() {
    // Each click handler logs its analytics event before it opens its screen.
    Analytics.trackEvent("进入速成");
    RushActivity.start(getActivity());
  }

  @OnClick(R.id.cv_course_kid)
  void onClickKid() {
    Analytics.trackEvent("进入儿童钢琴课");
    // Stage 1 with child set to 1. The player reports back to onActivityResult under request code
    // 1.
    AiCoursePlayerActivity.startForResult(this, buildKidParams(1));
  }

  @OnClick(R.id.cv_course_ai)
  void onClickAI() {
    Analytics.trackEvent("进入流行钢琴课");
    AiCoursePlayerActivity.startForResult(this, buildAiParams(1));
  }

  @OnClick(R.id.cv_course_orfeo)
  void onClickOrfeo() {
    Analytics.trackEvent("切换到经典版");
    OrfeoActivity.start(getActivity());
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // Code 1 is the request code that AiCoursePlayerActivity.startForResult uses.
    if (requestCode == 1) {
      // The reload runs for any resultCode, so leaving the player without RESULT_OK also refreshes
      // both cards.
      presenter.loadAiCourseProgress();
      presenter.loadKidCourseProgress();
    }
  }

  private JSONObject buildBaseParams(int stage) {
    JSONObject obj = new JSONObject();
    try {
      obj.put("token", AccountStore.getToken());
      // The URL comes from the system property smartpiano.api.url when it is set, or from the
      // fixed default otherwise. The token comes from AccountStore.
      obj.put("baseURL", System.getProperty("smartpiano.api.url", "http://api.example"));
      obj.put("stage", stage);
    } catch (JSONException e) {
    }

    return obj;
  }

  /**
   * The AI and kid params differ only in the child flag. For example, buildAiParams(1) gives an
   * object with token, baseURL, stage 1 and child 0.
   */
  private String buildAiParams(int stage) {
    JSONObject obj = buildBaseParams(stage);
    try {
      obj.put("child", 0);
    } catch (JSONException e) {
    }
    return obj.toString();
  }

  private String buildKidParams(int stage) {
    JSONObject obj = buildBaseParams(stage);
    try {
      obj.put("child", 1);
    } catch (JSONException e) {
    }
    return obj.toString();
  }
}
