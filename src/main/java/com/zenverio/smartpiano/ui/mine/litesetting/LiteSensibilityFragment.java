/*
 * Screen for choosing one of three sensibility levels. Each button click first marks its own icon
 * as selected and calls the matching presenter setter. It then opens a single reused confirm
 * dialog whose listener posts an AdjustSetting event. On resume it asks the presenter to query the
 * level and, 100 ms later, marks whichever level the presenter reports.
 */
package com.zenverio.smartpiano.ui.mine.litesetting;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.mvp.feature.device.SensibilityContract;
import com.zenverio.smartpiano.mvp.feature.device.SensibilityPresenter;
import com.zenverio.smartpiano.ui.DefaultLceFragment;
import com.zenverio.smartpiano.ui.mine.litesetting.model.AdjustSetting;
import com.zenverio.smartpiano.ui.mine.litesetting.dialog.ConfirmDialog;
import com.zenverio.smartpiano.ui.mine.litesetting.widget.SensibilityButton;

import org.greenrobot.eventbus.EventBus;

public class LiteSensibilityFragment extends DefaultLceFragment implements SensibilityContract {

  SensibilityPresenter presenter;
  @BindView(R.id.sb_high)
  SensibilityButton sbHigh;
  @BindView(R.id.sb_normal)
  SensibilityButton sbNormal;
  @BindView(R.id.sb_low)
  SensibilityButton sbLow;

  /**
   * Loaded in onViewCreated; updateIcons needs both of them.
   */
  private Drawable unselectedIcon, selectedIcon;
  /**
   * Created lazily on the first click and reused for every later click.
   */
  private ConfirmDialog confirmDialog;

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    presenter.attachView(this);
  }

  @Override
  protected int getLayoutRes() {
    return R.layout.fragment_my_litesetting_sensibility;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    unselectedIcon = getResources().getDrawable(R.drawable.ic_lite_sensibility_unselected);
    selectedIcon = getResources().getDrawable(R.drawable.ic_lite_sensibility_selected);
  }

  @Override
  public void onResume() {
    super.onResume();
    presenter.querySensibility();

    // The mode is read 100 ms after querySensibility, not right after it; a value outside -1 to 2
    // makes selectState throw IllegalArgumentException.
    getView().postDelayed(() -> selectState(presenter.getSensibilityMode()), 100);
  }

  @Override
  public void onDetach() {
    super.onDetach();
    presenter.detachView();
  }

  @OnClick(R.id.sb_high)
  void onClickHigh() {
    selectState(2);
    presenter.setHighSensibility();
  }

  @OnClick(R.id.sb_normal)
  void onClickNormal() {
    selectState(1);
    presenter.setStandardSensibility();
  }

  @OnClick(R.id.sb_low)
  void onClickLow() {
    selectState(0);
    presenter.setLowSensibility();
  }

  @OnClick({R.id.sb_high, R.id.sb_normal, R.id.sb_low})
  void onClickAny() {
    // The listener is set only once, when the dialog is created.
    if (confirmDialog == null) {
      confirmDialog = new ConfirmDialog(getActivity());
      confirmDialog.setListener(() -> {
        EventBus.getDefault().post(new AdjustSetting());
      });
    }
    // This guard keeps a second click from re-showing and re-filling a dialog already on screen.
    if (!confirmDialog.isShowing()) {
      confirmDialog.show();
      confirmDialog.setTitle(getString(R.string.lite_setting_set_finished));
      confirmDialog.setDetail(getString(R.string.lite_setting_set_finished_notice));
      confirmDialog.setConfirmText(getString(R.string.lite_setting_adjust_goto));
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // confirmDialog stays non-null after dismissal, so it is reused if the view is created again.
    if (confirmDialog != null && confirmDialog.isShowing()) {
      confirmDialog.dismiss();
    }
  }

  // -1 clears the selection, 0 low, 1 normal, 2 high.
  private void selectState(int state) {
    switch (state) {
      case -1:
        updateIcons(null);
        break;
      case 0:
        updateIcons(sbLow);
        break;
      case 1:
        updateIcons(sbNormal);
        break;
      case 2:
        updateIcons(sbHigh);
        break;
      default:
        throw new IllegalArgumentException("unsupport state!");
    }
  }

  /**
   * Resets all three buttons to unselected, then marks at most one; null leaves all of them
   * unselected.
   */
  private void updateIcons(SensibilityButton selected) {
    sbHigh.setIcon(unselectedIcon);
    sbNormal.setIcon(unselectedIcon);
    sbLow.setIcon(unselectedIcon);
    if (selected != null) {
      selected.setIcon(selectedIcon);
    }
  }

}
