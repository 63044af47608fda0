/*
 * Connects an AdDialog to its layout. The iv_ad view serves as both the adImage field and the
 * trigger for openAd, and iv_ad_close triggers closeAdDialog. Both use debouncing listeners, and
 * unbind detaches them and clears the field.
 */
package com.zenverio.smartpiano.ui.widget;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenverio.smartpiano.R;

public class AdDialog_ViewBinding implements Unbinder {
  private AdDialog target;

  private View adView;

  private View adCloseView;

  public AdDialog_ViewBinding(final AdDialog target, View source) {
    this.target = target;

    View view;
    // One lookup serves both uses: the view is found once, then cast for the field and reused for
    // the click.
    view = Utils.findRequiredView(source, R.id.iv_ad, "field 'adImage' and method 'openAd'");
    target.adImage = Utils.castView(view, R.id.iv_ad, "field 'adImage'", ImageView.class);
    adView = view;
    // Debouncing keeps a quick double tap from opening the ad link twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openAd();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_ad_close, "method 'closeAdDialog'");
    adCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.closeAdDialog();
      }
    });
  }

  @Override
  public void unbind() {
    AdDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a repeated unbind throw.
    this.target = null;

    target.adImage = null;

    // Both listeners are detached because each captures the dialog.
    adView.setOnClickListener(null);
    adView = null;
    adCloseView.setOnClickListener(null);
    adCloseView = null;
  }
}
