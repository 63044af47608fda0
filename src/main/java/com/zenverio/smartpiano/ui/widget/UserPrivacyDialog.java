/*
 * Privacy consent dialog. onCreate inflates and binds the layout, then appends two clickable
 * titles, the user agreement and the privacy policy, to the content text; each title opens its
 * local page in LocalWebActivity. Confirming stores a shown flag in shared preferences and
 * dismisses the dialog. Refusing ends the process, and outside touches do not cancel the dialog.
 */
package com.zenverio.smartpiano.ui.widget;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.ui.web.LocalWebActivity;

public class UserPrivacyDialog extends android.support.v7.app.AlertDialog {

  @BindView(R.id.dia_tv_content)
  TextView moreInfoTextView;

  public UserPrivacyDialog(Context context) {
    super(context, R.style.AdDialogTheme);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    final View view = LayoutInflater.from(getContext()).inflate(R.layout.view_dialog_user_privacy, null);
    setContentView(view);

    ButterKnife.bind(this, view);
    setCanceledOnTouchOutside(false);

    // The same strings serve as the link text and as the page titles passed to LocalWebActivity.
    final String userService = getContext().getString(R.string.user_agreement);
    final String privacyPlicy = getContext().getString(R.string.user_privacy_policy);

    SpannableString spannableString = new SpannableString(userService);
    // Each span colors its text #ff2a2a without an underline and covers the whole string, so every
    // character of the title is clickable.
    ClickableSpan clickableSpan = new ClickableSpan() {
      @Override
      public void updateDrawState(TextPaint ds) {
        ds.setColor(Color.parseColor("#ff2a2a")); // the color of link text
        ds.setUnderlineText(false);
      }

      @Override
      public void onClick(View widget) {
        // open the local user service agreement page
        LocalWebActivity.start(getContext(), userService, "file:///android_asset/pelnonor_user_service_agreement.html");
      }
    };
    spannableString.setSpan(clickableSpan, 0, userService.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    // append keeps any text the layout already placed in the view, so the links follow that text.
    moreInfoTextView.append(spannableString);
    // The literal placed between the two links.
    moreInfoTextView.append("和");
    spannableString = new SpannableString(privacyPlicy);
    clickableSpan = new ClickableSpan() {
      @Override
      public void updateDrawState(TextPaint ds) {
        ds.setColor(Color.parseColor("#ff2a2a")); // the color of link text
        ds.setUnderlineText(false);
      }

      @Override
      public void onClick(View widget) {
        // open the local privacy policy page
        LocalWebActivity.start(getContext(), privacyPlicy, "file:///android_asset/pelnonor_privacy_policy.html");
      }
    };
    spannableString.setSpan(clickableSpan, 0, privacyPlicy.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    moreInfoTextView.append(spannableString);
    // Without LinkMovementMethod, the TextView does not route taps to ClickableSpan.onClick.
    moreInfoTextView.setMovementMethod(LinkMovementMethod.getInstance());

    Window window = getWindow();
    WindowManager.LayoutParams params = window.getAttributes();
    // Dimension resources are truncated to whole pixels and override the window's default size.
    params.width = (int) getContext().getResources().getDimension(R.dimen.width_privacy_dialog);
    params.height = (int) getContext().getResources().getDimension(R.dimen.height_privacy_dialog);
    window.setAttributes(params);
  }

  @OnClick
  void closePrivacyDialog() {
    // Records that the dialog was accepted, then closes it.
    saveShowedFlag();
    dismiss();
  }

  @OnClick
  void refuseUserPrivacy() {
    // Ends the whole process with status 0, so nothing after this line runs.
    System.exit(0);
  }

  public void saveShowedFlag() {
    // Stores the string "hasShowed" under key "hasShowed_v1" in the private "smart_piano" file.
    // commit writes synchronously on the calling thread, so the key is present once this method
    // returns.
    SharedPreferences sharedPrefs = getContext().getSharedPreferences("smart_piano", Context.MODE_PRIVATE);
    SharedPreferences.Editor editor = sharedPrefs.edit();
    editor.putString("hasShowed_v1", "hasShowed");
    editor.commit();
  }
}
