/*
 * Maps stored account values to string resource ids for display. Sex 0 and 1 become man and woman,
 * and any other code becomes unknown.
 */
package com.zenverio.smartpiano.ui.mine;

import com.zenverio.smartpiano.R;

public class UserConverter {

  public static int sexConvert(int sex) {
    switch (sex) {
      case 0:
        return R.string.sex_man;
      case 1:
        return R.string.sex_woman;
      default:
        return R.string.sex_unknown;
    }
  }

  public static int legalConvert(int legal) {
    switch (legal) {
      case 0:
        return R.string.legal_failed;
      case 2:
        return R.string.legal_in_progress;
      default:
        // Every legal value other than 0 and 2, including 1, yields -1, which is not a string id.
        return -1;
    }
  }

  public static int bindConvert(boolean hasBind) {
    return hasBind ? R.string.mine_bind : R.string.mine_unbind;
  }

}
