/*
 * Shows a fixed-size guide dialog that outside touches do not cancel, recolors the opening
 * characters of its three descriptions, and closes when its start button is tapped. onCreate
 * inflates the layout, binds the views, sizes the window from dimension resources and then fills
 * the texts. The text fields are usable only after the dialog has been created.
 */
package com.zenverio.smartpiano.ui.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenverio.smartpiano.R;

public class OrfeoGuideDialog extends AlertDialog {

  @BindView(R.id.btn_guide_start)
  Button btnStart;

  @BindView(R.id.tv_guide_desc1)
  TextView tvGuideDesc1;

  @BindView(R.id.tv_guide_desc2)
  TextView tvGuideDesc2;

  @BindView(R.id.tv_guide_desc3)
  TextView tvGuideDesc3;


  public OrfeoGuideDialog(Context context) {
    super(context, R.style.AdDialogTheme);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    final View view = LayoutInflater.from(getContext()).inflate(R.layout.view_dialog_orfeo_guide, null);
    setContentView(view);

    ButterKnife.bind(this, view);
    setCanceledOnTouchOutside(false);
    Window window = getWindow();
    WindowManager.LayoutParams params = window.getAttributes();
    // getDimension returns pixels as a float and the cast truncates, so 300.8 px becomes a width
    // of 300.
    params.width = (int) getContext().getResources().getDimension(R.dimen.width_orfeo_guide_dialog);
    params.height = (int) getContext().getResources().getDimension(R.dimen.height_orfeo_guide_dialog);
    window.setAttributes(params);

    // Must follow ButterKnife.bind, which assigns the three text views this method writes to.
    bindDescriptions();
  }

  @OnClick(R.id.btn_guide_start)
  public void startOrfeo() {
    dismiss();
  }

  /***
   * 改变文案中部分颜色
   */
  private void bindDescriptions() {
    String desc1 = getContext().getResources().getString(R.string.orfeo_guide_desc1);
    String desc2 = getContext().getResources().getString(R.string.orfeo_guide_desc2);
    String desc3 = getContext().getResources().getString(R.string.orfeo_guide_desc3);
    tvGuideDesc1.setText(highlightText(desc1));
    tvGuideDesc2.setText(highlightText(desc2));
    tvGuideDesc3.setText(highlightText(desc3));
  }

  /**
   * Colors characters 0 to 4 of text with #ffd500 and leaves the rest untouched; for "Hello world"
   * only "Hello" changes. Each description needs at least five characters, since setSpan rejects
   * an end beyond the text length.
   */
  private SpannableString highlightText(String text) {
    SpannableString spanStr = new SpannableString(text);
    ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#ffd500"));
    spanStr.setSpan(span, 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    return spanStr;
  }

}
