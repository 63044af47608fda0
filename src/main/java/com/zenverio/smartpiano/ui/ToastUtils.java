/*
 * Shows short toasts through the application context, so callers need no Context of their own. One
 * overload takes a string resource id and the other takes ready text.
 */
package com.zenverio.smartpiano.ui;

import android.widget.Toast;

import com.zenverio.smartpiano.PianoApplication;

public class ToastUtils {

  public static void showToast(int strId) {
    Toast.makeText(PianoApplication.getAppContext(), strId, Toast.LENGTH_SHORT).show();
  }

  public static void showToast(CharSequence text) {
    Toast.makeText(PianoApplication.getAppContext(), text, Toast.LENGTH_SHORT).show();
  }
}
