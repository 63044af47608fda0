/*
 * Does the same removal as the confirm-dialog listener but is attached to the interrupt dialog;
 * the list is shared with its owner and edited in place.
 */
package com.zenverio.smartpiano.ui.mine.litesetting;

import android.content.DialogInterface;

import java.util.List;

// Removes the dismissed dialog from the given list.
final class InterruptDismissRemover implements DialogInterface.OnDismissListener {

  private final List dialogs;

  private InterruptDismissRemover(List dialogs) {
    this.dialogs = dialogs;
  }

  static DialogInterface.OnDismissListener create(List dialogs) {
    return new InterruptDismissRemover(dialogs);
  }

  @Override
  public void onDismiss(DialogInterface di) {
    // Nothing happens when the dialog was already removed or never added.
    dialogs.remove(di);
  }

}
