/*
 * Binds the player popup's views and click handlers. The constructor looks up four required views
 * by id into the dialog's fields and connects the close, save and share views to its methods, and
 * unbind undoes all of it. Both run against the same target, which unbind releases.
 */
package com.zenverio.smartpiano.recorder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenverio.smartpiano.R;

public class RecordPlayerDialog_ViewBinding implements Unbinder {
    private RecordPlayerDialog target;

    private View closeView;
    private View saveView;
    private View shareView;

    public RecordPlayerDialog_ViewBinding(final RecordPlayerDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or of another type; the quoted text
        // names the field in that error.
        target.cbRecordPlay = Utils.findRequiredViewAsType(source, R.id.cb_record_play, "field 'cbRecordPlay'", CheckBox.class);
        target.seekBar = Utils.findRequiredViewAsType(source, R.id.sb_record_play, "field 'seekBar'", SeekBar.class);
        target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tv_play_progress, "field 'tvProgress'", TextView.class);
        target.recordTitle = Utils.findRequiredViewAsType(source, R.id.tv_record_title, "field 'recordTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_record_close, "method 'closeRecord'");
        closeView = view;
        // The debouncing listener drops clicks that follow too closely on one another, so a quick
        // double tap does not, for example, save twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.closeRecord();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_record_save, "method 'saveRecord'");
        saveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.saveRecord();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_record_share, "method 'shareRecord'");
        shareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.shareRecord();
            }
        });
    }

    @Override
    public void unbind() {
        RecordPlayerDialog target = this.target;
        // A second unbind throws, since the target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cbRecordPlay = null;
        target.seekBar = null;
        target.tvProgress = null;
        target.recordTitle = null;

        // Listeners are removed so the views no longer hold the dialog through the anonymous
        // classes.
        closeView.setOnClickListener(null);
        closeView = null;
        saveView.setOnClickListener(null);
        saveView = null;
        shareView.setOnClickListener(null);
        shareView = null;
    }
}
