/*
 * Dismiss listener that keeps a reference to a list owned by the caller and takes the dismissed
 * dialog out of it.
 */
package com.zenverio.smartpiano.ui.mine.litesetting;

import android.content.DialogInterface;

import java.util.List;

// Removes the dismissed dialog from the given list.
final class ConfirmDismissRemover implements DialogInterface.OnDismissListener {

  private final List dialogs;

  private ConfirmDismissRemover(List dialogs) {
    this.dialogs = dialogs;
  }

  static DialogInterface.OnDismissListener create(List dialogs) {
    return new ConfirmDismissRemover(dialogs);
  }

  @Override
  public void onDismiss(DialogInterface di) {
    // Removes the first equal entry; a dialog that is not in the list leaves the list unchanged.
    dialogs.remove(di);
  }

}
