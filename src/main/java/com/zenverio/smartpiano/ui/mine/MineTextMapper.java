/*
 * Turns the stored numeric sex and audit codes into string resource ids for display.
 */
package com.zenverio.smartpiano.ui.mine;

import com.zenverio.smartpiano.R;

public class MineTextMapper {

    public static int sexLabelRes(int sex) {
        switch (sex) {
            case 0:
                return R.string.sex_man;
            case 1:
                return R.string.sex_woman;
            default:
                return R.string.sex_unknown;
        }
    }

    /**
     * Only codes 0 and 2 have labels. Any other code, including AccountStore's unset -1, returns
     * -1, which is not a valid resource id to display.
     */
    public static int legalStatusRes(int legalStatus) {
        switch (legalStatus) {
            case 0:
                return R.string.legal_failed;
            case 2:
                return R.string.legal_in_progress;
            default:
                return -1;
        }
    }

}
