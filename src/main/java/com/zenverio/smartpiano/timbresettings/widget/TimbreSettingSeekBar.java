/*
 * Labelled seek bar that shows its current value and range, and reports the raw progress when a
 * drag ends. Styled attributes give the maximum, the initial value, and a centered mode that maps
 * progress to a range symmetric around zero. initViews builds the bar from these values, so they
 * must be read before it runs.
 */
package com.zenverio.smartpiano.timbresettings.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.zenverio.smartpiano.R;

public class TimbreSettingSeekBar extends LinearLayout implements SeekBar.OnSeekBarChangeListener {
    private TextView currentProgressText;
    private TextView initialProgressText;
    private TextView maxProgressText;
    private SeekBar seekBar;

    private ToneSettingListener toneSettingListener;

    private boolean centered;
    private int maxValue;
    private int initialValue;
    private int value;

    public TimbreSettingSeekBar(Context context) {
        super(context);
        initViews(context);
    }

    public TimbreSettingSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Only this constructor reads attributes. The other two leave max, initial value and
        // centered at their field defaults, which gives a bar with max 0.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TimbreSettingSeekBar);

        maxValue = typedArray.getInt(1, 127);
        initialValue = typedArray.getInt(0, 0);
        centered = typedArray.getBoolean(2, false);
        typedArray.recycle();

        initViews(context);
    }

    public TimbreSettingSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initViews(context);
    }

    private void initViews(Context context) {
        LayoutInflater.from(context).inflate(R.layout.widget_tone_setting_seek_bar, this, true);

        currentProgressText = (TextView) findViewById(R.id.current_progress);
        initialProgressText = (TextView) findViewById(R.id.initial_progress);
        maxProgressText = (TextView) findViewById(R.id.max_progress);
        seekBar = (SeekBar) findViewById(R.id.seek_bar);
        // Registered before the setProgress calls below, so a progress change there already
        // updates the current-value text.
        seekBar.setOnSeekBarChangeListener(this);

        maxProgressText.setText(String.valueOf(maxValue));

        // Centered mode maps progress 0..2*max to -max..max and starts at 0. With max 127,
        // progress 127 shows 0. The max is set first, as the seek bar's default max of 100 would
        // cut a higher progress.
        if (centered) {
            seekBar.setMax(maxValue * 2);
            seekBar.setProgress(maxValue);

            initialProgressText.setText(String.valueOf(-maxValue));
        } else {
            seekBar.setMax(maxValue);
            seekBar.setProgress(initialValue);
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // value is only the displayed number. In centered mode, progress 100 of max 127 shows -27.
        if (centered) {
            value = progress - maxValue;
        } else {
            value = progress;
        }

        currentProgressText.setText(String.valueOf(value));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Reports the raw progress, not the displayed value, so the centered example above reports
        // 100.
        if (toneSettingListener != null) {
            toneSettingListener.onToneSettingChanged(seekBar.getProgress());
        }
    }

    /**
     * Takes raw progress and clamps it to 0..max. In centered mode with max 127, 300 becomes 254
     * and shows 127. It updates the text through onProgressChanged but does not reach the
     * listener.
     */
    public void setCurrentProgress(int value) {
        if (seekBar != null) {
            if (value < 0) {
                seekBar.setProgress(0);
            } else if (value > seekBar.getMax()) {
                seekBar.setProgress(seekBar.getMax());
            } else {
                seekBar.setProgress(value);
            }
        }
    }

    public void setOnToneSettingListener(ToneSettingListener listener) {
        toneSettingListener = listener;
    }

    public interface ToneSettingListener {
        void onToneSettingChanged(int value);
    }
}
