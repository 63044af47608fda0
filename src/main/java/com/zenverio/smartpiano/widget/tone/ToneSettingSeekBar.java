/*
 * A labelled seek bar for a tone setting that shows the current, starting and maximum values and
 * reports the position when a drag ends. In symmetric mode the bar's range is doubled and centred,
 * so the displayed value runs from minus the maximum to plus the maximum with zero in the middle.
 * Otherwise it runs from zero to the maximum. Range settings come from XML and are applied once,
 * during initialize.
 */
package com.zenverio.smartpiano.widget.tone;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.zenverio.smartpiano.R;

public class ToneSettingSeekBar extends LinearLayout implements SeekBar.OnSeekBarChangeListener {

    private TextView mCurrentProgressView;
    private TextView mInitialProgressView;
    private TextView mMaxProgressView;
    private SeekBar mSeekBar;
    private int mCurrentProgress;
    private int mMaxProgress;
    private int mDefaultProgress;
    private boolean mSymmetry = false;

    private OnToneSettingListener mOnToneSettingListener;

    public ToneSettingSeekBar(Context context) {
        super(context);
        initialize(context);
    }

    public ToneSettingSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ToneSettingSeekBar);
        // Defaults when the attributes are absent are a maximum of 127, a starting value of 0, and
        // symmetric off.
        mMaxProgress = typedArray.getInt(0, 127);
        mDefaultProgress = typedArray.getInt(1, 0);
        mSymmetry = typedArray.getBoolean(2, false);
        typedArray.recycle();

        initialize(context);
    }

    public ToneSettingSeekBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize(context);
    }

    private void initialize(Context context) {
        LayoutInflater.from(context).inflate(R.layout.widget_tone_setting_seek_bar, this, true);

        mCurrentProgressView = (TextView) findViewById(R.id.current_progress);
        mInitialProgressView = (TextView) findViewById(R.id.initial_progress);
        mMaxProgressView = (TextView) findViewById(R.id.max_progress);
        mSeekBar = (SeekBar) findViewById(R.id.seek_bar);
        mSeekBar.setOnSeekBarChangeListener(this);

        mMaxProgressView.setText(String.valueOf(mMaxProgress));
        // The maximum is set first so the initial progress is not clamped to the default maximum
        if (mSymmetry) {
            // Example with maximum 64: the bar spans 0 to 128 and starts at 64, which
            // onProgressChanged shows as 0, and the starting label reads -64.
            mSeekBar.setMax(mMaxProgress * 2);
            mSeekBar.setProgress(mMaxProgress);
            mInitialProgressView.setText(String.valueOf(-mMaxProgress));
        } else {
            mSeekBar.setMax(mMaxProgress);
            mSeekBar.setProgress(mDefaultProgress);
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (mSymmetry) {
            // Shifts the raw position down by the maximum, so with maximum 64 a position of 100
            // displays 36 and 10 displays -54. This runs for user drags and programmatic
            // setProgress alike.
            mCurrentProgress = progress - mMaxProgress;
        } else {
            mCurrentProgress = progress;
        }

        mCurrentProgressView.setText(String.valueOf(mCurrentProgress));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (mOnToneSettingListener != null) {
            // Passes the raw bar position rather than the shifted value, so in symmetric mode
            // listeners receive values from 0 to twice the maximum.
            mOnToneSettingListener.onToneSettingChanged(seekBar.getProgress());
        }
    }

    public void setCurrentProgress(int progress) {
        // Takes a raw position in the bar's own range, which in symmetric mode is already offset
        // by the maximum.
        if (mSeekBar != null) {
            mSeekBar.setProgress(progress);
        }
    }

    public void setOnToneSettingListener(OnToneSettingListener l) {
        mOnToneSettingListener = l;
    }

    public interface OnToneSettingListener {
        void onToneSettingChanged(int value);
    }
}
