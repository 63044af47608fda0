/*
 * Shows a bind result popup: the layout is inflated and its views looked up once in the
 * constructor, and each show method swaps the icon and text before displaying the same dialog.
 */
package com.zenverio.smartpiano.ui.mine.accountinfo;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenverio.smartpiano.R;

public class BindResultDialog extends Dialog {
    private final TextView text;
    private final ImageView icon;

    public BindResultDialog(Context context) {
        super(context, R.style.AdDialogTheme);
        View v = getLayoutInflater().inflate(R.layout.view_dialog_bindresult, null);
        setContentView(v);
        icon = (ImageView) v.findViewById(R.id.iv_result_icon);
        text = (TextView) v.findViewById(R.id.tv_result_text);
    }

    public void showError() {
        icon.setImageResource(R.drawable.ic_bind_error);
        text.setText(R.string.bind_error);
        show();
    }

    /**
     * stringRes must be a string resource id; the error path uses a fixed message, while the
     * success text is chosen by the caller.
     */
    public void showSuccess(int stringRes) {
        icon.setImageResource(R.drawable.ic_bind_success);
        text.setText(stringRes);
        show();
    }
}
