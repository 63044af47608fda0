/*
 * Connects MyFragment to its layout. It looks up four views into the fragment's fields and
 * attaches click listeners that pass clicks to the fragment's navigation methods. It keeps a
 * reference to every clicked view so that unbind can remove the listeners later. findRequiredView
 * throws when an id is missing from source, so every id used here must stay in the layout. Binding
 * can be undone only once, and afterwards the fragment's view fields are null.
 */
package com.zenverio.smartpiano.ui.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenverio.smartpiano.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind uses the null value to detect a second call.
   */
  private MyFragment target;

  /**
   * This field and the eleven below it keep the clicked views only so unbind can remove their
   * listeners.
   */
  private View viewPrivacy;

  private View viewLab;

  private View viewLiteSetting;

  private View viewAbout;

  private View viewAccount;

  private View viewMyLike;

  private View viewMyRecording;

  private View viewBluetoothSetting;

  private View viewToneSetting;

  private View viewFeedback;

  private View viewAgreement;

  private View viewBannerShop;

  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    View view;
    target.nicknameTextView = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'nicknameTextView'", TextView.class);
    target.avatarImage = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'avatarImage'", CircleImageView.class);
    target.legalText = Utils.findRequiredViewAsType(source, R.id.tv_legal_status, "field 'legalText'", TextView.class);
    // The same view is both the fragment's liteSetting field and the click target for
    // toLiteSettings.
    view = Utils.findRequiredView(source, R.id.pv_lite_setting, "field 'liteSetting' and method 'toLiteSettings'");
    target.liteSetting = view;
    viewLiteSetting = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive immediately after one it has
    // just handled, so a double tap opens the screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toLiteSettings();
      }
    });
    // The account row only gets a click listener and is not stored in any fragment field.
    view = Utils.findRequiredView(source, R.id.ll_account, "method 'toModifyAccount'");
    viewAccount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toModifyAccount();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_like, "method 'toMyFavorite'");
    viewMyLike = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toMyFavorite();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_recording, "method 'toMyRecording'");
    viewMyRecording = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toMyRecording();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bluetooth_setting, "method 'toBluetoothSettings'");
    viewBluetoothSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toBluetoothSettings();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tone_setting, "method 'toTimbreSettings'");
    viewToneSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toTimbreSettings();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_feedback, "method 'toFeedback'");
    viewFeedback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toFeedback();
      }
    });
    view = Utils.findRequiredView(source, R.id.pv_about, "method 'toAbout'");
    viewAbout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toAbout();
      }
    });
    view = Utils.findRequiredView(source, R.id.pv_agreement, "method 'toAgreement'");
    viewAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toAgreement();
      }
    });
    view = Utils.findRequiredView(source, R.id.pv_privacy, "method 'toPrivacy'");
    viewPrivacy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toPrivacy();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_lab, "method 'enterLab'");
    viewLab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.enterLab();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_banner_shop, "method 'toShop'");
    viewBannerShop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toShop();
      }
    });
  }

  @Override
  public void unbind() {
    // Keeps a local copy before clearing this.target, so the fragment's fields can still be set to
    // null below.
    MyFragment target = this.target;
    // A second unbind fails at once instead of dereferencing listener fields that were already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nicknameTextView = null;
    target.avatarImage = null;
    target.legalText = null;
    target.liteSetting = null;

    // Removing each listener drops the view's reference to the anonymous listener, which holds the
    // fragment.
    viewLiteSetting.setOnClickListener(null);
    viewLiteSetting = null;
    viewAccount.setOnClickListener(null);
    viewAccount = null;
    viewMyLike.setOnClickListener(null);
    viewMyLike = null;
    viewMyRecording.setOnClickListener(null);
    viewMyRecording = null;
    viewBluetoothSetting.setOnClickListener(null);
    viewBluetoothSetting = null;
    viewToneSetting.setOnClickListener(null);
    viewToneSetting = null;
    viewFeedback.setOnClickListener(null);
    viewFeedback = null;
    viewAbout.setOnClickListener(null);
    viewAbout = null;
    viewAgreement.setOnClickListener(null);
    viewAgreement = null;
    viewPrivacy.setOnClickListener(null);
    viewPrivacy = null;
    viewLab.setOnClickListener(null);
    viewLab = null;
    viewBannerShop.setOnClickListener(null);
    viewBannerShop = null;
  }
}
