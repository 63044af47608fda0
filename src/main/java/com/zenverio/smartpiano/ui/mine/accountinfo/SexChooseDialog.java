/*
 * Builds a dialog in its constructor that offers two sex options. A tap first records an analytics
 * event with the chosen label, then passes the row index to the SexChooseListener. show only
 * displays the prebuilt dialog.
 */
package com.zenverio.smartpiano.ui.mine.accountinfo;

import android.content.Context;
import android.support.v7.app.AlertDialog;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.analytics.Analyst;

public class SexChooseDialog {

    private AlertDialog dialog;

    public SexChooseDialog(Context context, SexChooseListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialogStyle);
        builder.setTitle(R.string.mine_choose_sex);
        builder.setItems(new CharSequence[]{
                context.getString(R.string.sex_man),
                context.getString(R.string.sex_woman)
        }, (dialogInterface, i) -> {
            // The value handed to chooseSex is the row index, so 0 means the sex_man entry and 1
            // means the sex_woman entry. The order of the items array fixes this mapping.
            switch (i) {
                case 0:
                    Analyst.track("我的-编辑个人资料-点击性别", "性别", "男");
                    listener.chooseSex(0);
                    break;
                case 1:
                    Analyst.track("我的-编辑个人资料-点击性别", "性别", "女");
                    listener.chooseSex(1);
                    break;
            }
        });
        builder.setNegativeButton(R.string.mine_sex_cancel, null);
        dialog = builder.create();
    }


    public void show() {
        dialog.show();
    }

    public interface SexChooseListener {
        void chooseSex(int sex);
    }
}
