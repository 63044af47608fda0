/*
 * Screen for running a device adjustment. The start button switches the layout to its running
 * state and asks the presenter to start. A device-changed event marks the adjustment done and
 * shows a confirm dialog, and a back event either asks for confirmation while adjusting or closes
 * the activity. The presenter is attached in onAttach and detached in onDetach, so it must be
 * injected before attach. Event subscriptions exist only between onStart and onStop, and both
 * dialogs it opens are tracked in a list so they can be dismissed with the view.
 */
package com.zenverio.smartpiano.ui.mine.litesetting;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenverio.smartpiano.DeviceEvents;
import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.mvp.feature.device.AdjustContract;
import com.zenverio.smartpiano.mvp.feature.device.AdjustPresenter;
import com.zenverio.smartpiano.ui.DefaultLceFragment;
import com.zenverio.smartpiano.ui.mine.litesetting.model.AdjustRecord;
import com.zenverio.smartpiano.ui.mine.litesetting.dialog.AdjustInterruptDialog;
import com.zenverio.smartpiano.ui.mine.litesetting.dialog.ConfirmDialog;
import com.zenverio.smartpiano.ui.mine.litesetting.widget.LiteAdjustStateView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LiteAdjustFragment extends DefaultLceFragment implements AdjustContract {

  AdjustPresenter presenter;
  @BindView(R.id.btn_adjust)
  Button btnAdjust;
  @BindView(R.id.btn_adjusting)
  Button btnAdjusting;
  @BindView(R.id.btn_reset)
  Button btnReset;
  @BindView(R.id.adjust_state)
  LiteAdjustStateView adjustStateView;
  @BindView(R.id.notice_view)
  View adjustNoticeView;
  @BindView(R.id.running_view)
  View adjustRunningView;

  /**
   * Mirrors the layout state last set by setAdjusting; onBackEvent reads it to choose between the
   * interrupt dialog and finishing.
   */
  private boolean adjusting = false;

  // Dialogs still open, dismissed when the view goes away.
  private List<Dialog> dialogs = new ArrayList<>();

  /**
   * The arguments bundle is empty; setting it only makes getArguments return a bundle rather than
   * null.
   */
  public static LiteAdjustFragment newInstance() {

    Bundle fragmentArguments = new Bundle();
    LiteAdjustFragment fragment = new LiteAdjustFragment();
    fragment.setArguments(fragmentArguments);
    return fragment;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    presenter.attachView(this);
  }

  @Override
  protected int getLayoutRes() {
    return R.layout.fragment_my_litesetting_adjust;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
  }

  @Override
  public void onStart() {
    super.onStart();
    EventBus.getDefault().register(this);
  }

  @Override
  public void onResume() {
    super.onResume();
    // Re-reads the adjusted flag from the presenter on every resume, not only on first display.
    setAdjusted(presenter.getAdjustState());
  }

  @Override
  public void onStop() {
    super.onStop();
    // Because it unregisters here, non-sticky events posted while the fragment is stopped, back
    // events included, are not delivered to it.
    EventBus.getDefault().unregister(this);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    for (Dialog dialog : dialogs) {
      if (dialog.isShowing()) {
        dialog.dismiss();
      }
    }
  }

  @Override
  public void onDetach() {
    super.onDetach();
    // Runs on every detach, so leaving the screen by any route also calls cancelAdjust.
    presenter.detachView();
    presenter.cancelAdjust();
  }

  @OnClick(R.id.btn_adjust)
  void onStartAdjust() {
    // The layout switches first, so the running view is visible before startAdjust runs.
    setAdjusting(true);
    presenter.startAdjust();
  }

  @OnClick(R.id.btn_reset)
  void onResetAdjust() {
    // The order is reset on the presenter, clear the indicator, cancel, then restore the idle
    // layout, so a reset always also calls cancelAdjust and ends with the idle layout whether or
    // not an adjustment was running.
    presenter.resetAdjust();
    setAdjusted(false);
    presenter.cancelAdjust();
    setAdjusting(false);
  }

  public void setAdjusted(boolean adjusted) {
    adjustStateView.setAdjusted(adjusted);
  }

  /**
   * Toggles two pairs in opposite directions: the running view and adjusting button against the
   * notice view and start button. INVISIBLE keeps each view's space, so the layout does not shift.
   */
  public void setAdjusting(boolean adjusting) {
    this.adjusting = adjusting;
    if (adjusting) {
      adjustRunningView.setVisibility(View.VISIBLE);
      btnAdjusting.setVisibility(View.VISIBLE);
      adjustNoticeView.setVisibility(View.INVISIBLE);
      btnAdjust.setVisibility(View.INVISIBLE);
    } else {
      adjustRunningView.setVisibility(View.INVISIBLE);
      btnAdjusting.setVisibility(View.INVISIBLE);
      adjustNoticeView.setVisibility(View.VISIBLE);
      btnAdjust.setVisibility(View.VISIBLE);
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onAdjustFinished(DeviceEvents.DeviceChangedEvent event) {
    setAdjusted(true);
    setAdjusting(false);

    ConfirmDialog dialog = new ConfirmDialog(getActivity());
    dialog.show();
    dialog.setTitle(getResources().getString(R.string.lite_setting_adjust_finished));
    dialog.setDetail(getResources().getString(R.string.lite_setting_adjust_finished_notice));

    // Tracked so onDestroyView can dismiss it; the listener removes it from the list again once it
    // closes.
    dialogs.add(dialog);
    dialog.setOnDismissListener(ConfirmDismissRemover.create(dialogs));
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onBackEvent(AdjustRecord adjustRecord) {
    // While adjusting, back does not leave at once but asks through the interrupt dialog.
    if (adjusting) {
      showInterruptDialog();
    } else {
      getActivity().finish();
    }
  }

  private void showInterruptDialog() {
    // Confirm drops the running state and leaves the screen; onDetach then cancels the adjustment
    // on the presenter. Cancel stops the adjustment and stays, showing the idle layout.
    Dialog dialog = new AdjustInterruptDialog(getActivity(), new AdjustInterruptDialog.Callback() {
      @Override
      public void confirm() {
        setAdjusting(false);
        getActivity().finish();
      }

      @Override
      public void cancel() {
        presenter.cancelAdjust();
        setAdjusting(false);
      }
    });
    dialog.show();

    dialogs.add(dialog);
    dialog.setOnDismissListener(InterruptDismissRemover.create(dialogs));
  }

}
