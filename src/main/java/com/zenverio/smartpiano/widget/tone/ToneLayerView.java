/*
 * Renders one tone layer row: a fixed layer label, a tone name in a configurable colour, and a
 * volume seek bar. Taps on the tone area and finished volume drags go to two optional host
 * callbacks. Label text and colour come from XML attributes read before the layout is inflated,
 * while the host pushes in the tone name and volume later through setters.
 */
package com.zenverio.smartpiano.widget.tone;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.zenverio.smartpiano.R;

public class ToneLayerView extends LinearLayout implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {

    private RelativeLayout mLayerToneView;
    private TextView mLayerTypeView;
    private TextView mToneTypeView;
    private SeekBar mVolumeSeekBar;

    private String mLayerType;
    private int mLayerToneColor = Color.BLACK;

    private OnLayerTypeClickListener mOnLayerTypeClickListener;
    private OnVolumeSetCallback mVolumeSetCallback;

    public ToneLayerView(Context context) {
        super(context);
        initialize(context);
    }

    public ToneLayerView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Attribute index 1 holds the layer label and index 0 the tone text colour, which defaults
        // to black. Both must be stored before initialize runs, because initialize is where they
        // are applied to the inflated views.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ToneLayerView);
        mLayerType = typedArray.getString(1);
        mLayerToneColor = typedArray.getColor(0, Color.BLACK);
        typedArray.recycle();

        initialize(context);
    }

    public ToneLayerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize(context);
    }

    private void initialize(Context context) {
        // Inflating with attachToRoot true makes this LinearLayout the parent, so the findViewById
        // calls below search the inflated children.
        LayoutInflater.from(context).inflate(R.layout.layout_tone_layer, this, true);

        mLayerToneView = (RelativeLayout) findViewById(R.id.layer_tone_view);
        mLayerTypeView = (TextView) findViewById(R.id.layer_type);
        mToneTypeView = (TextView) findViewById(R.id.tone_type);
        mToneTypeView.setTextColor(mLayerToneColor);
        mVolumeSeekBar = (SeekBar) findViewById(R.id.volume_seek_bar);

        mLayerToneView.setOnClickListener(this);
        mVolumeSeekBar.setOnSeekBarChangeListener(this);

        // A null layer type, as with the one-argument constructor, leaves the label empty.
        mLayerTypeView.setText(mLayerType);
    }

    public void setToneType(String type) {
        mToneTypeView.setText(type);
    }

    public void setVolume(int volume) {
        // Progress set here never reaches the volume callback, since only onStopTrackingTouch
        // reports and onProgressChanged does nothing.
        mVolumeSeekBar.setProgress(volume);
    }

    @Override
    public void onClick(View view) {
        if (mOnLayerTypeClickListener != null) {
            mOnLayerTypeClickListener.onLayerTypeClick();
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Reporting on release rather than on every progress change gives the host one volume
        // value per drag. With no callback set, the change stays local to the bar.
        if (mVolumeSetCallback != null) {
            mVolumeSetCallback.onVolumeSet(seekBar.getProgress());
        }
    }

    public void setOnLayerTypeClickListener(OnLayerTypeClickListener l) {
        mOnLayerTypeClickListener = l;
    }

    public void setVolumeSetCallback(OnVolumeSetCallback l) {
        mVolumeSetCallback = l;
    }

    public interface OnLayerTypeClickListener {
        void onLayerTypeClick();
    }

    public interface OnVolumeSetCallback {
        void onVolumeSet(int progress);
    }
}
