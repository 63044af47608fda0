/*
 * Compound view for one timbre layer: a layer label, a tappable tone name, a volume seek bar, and
 * a DSP effect spinner that stays hidden until an effect is set. Styled attributes set the label
 * text and the tone colour at construction. User actions leave through three callbacks set by
 * setters, one per nested interface.
 */
package com.zenverio.smartpiano.timbresettings.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatSeekBar;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.zenverio.smartpiano.R;

/**
 * 音色层布局
 */
public class TimbreLayerView extends LinearLayout implements View.OnClickListener,
        SeekBar.OnSeekBarChangeListener {
    // 布局元素
    private TextView layerType; // 音色层类型
    private TextView toneType;  // 音色类型
    private LinearLayout toneView;
    private AppCompatSeekBar volumeSeekBar; // 音量调节
    private LinearLayout dspView; // dsp layout
    private Spinner dspEffectSpinner; // dsp spinner

    // 数据
    private String layerName;
    private int toneTypeColor;

    // 回调
    private LayerTypeClickListener layerTypeListener;
    private VolumeSetCallback volumeSetCallback;
    private SpinnerSelectListener spinnerSelectCallback;

    public TimbreLayerView(Context context) {
        // With null attrs the styled attributes fall back to their defaults: no label text and a
        // black tone name.
        this(context, null);

    }

    public TimbreLayerView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // These are read before initViews because initViews applies layerName and toneTypeColor to
        // the inflated views.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TimbreLayerView);
        layerName = typedArray.getString(1);
        toneTypeColor = typedArray.getColor(0,
                ContextCompat.getColor(context, android.R.color.black));
        typedArray.recycle();

        initViews();
    }

    private void initViews() {
        inflate(getContext(), R.layout.layout_timbre_layer, this);
        toneView = (LinearLayout) findViewById(R.id.layer_tone_view);
        layerType = (TextView) findViewById(R.id.layer_type);
        toneType = (TextView) findViewById(R.id.tone_type);
        toneType.setTextColor(toneTypeColor);
        volumeSeekBar = (AppCompatSeekBar) findViewById(R.id.volume_seek_bar);
        // Only the tone row gets this click listener, so a tap on it reaches
        // LayerTypeClickListener. The label itself has no listener.
        toneView.setOnClickListener(this);
        volumeSeekBar.setOnSeekBarChangeListener(this);

        layerType.setText(layerName);

        // dsp
        dspView = (LinearLayout) findViewById(R.id.layer_dsp_view);
        dspEffectSpinner = (Spinner) findViewById(R.id.dsp_effect_spinner);
        dspEffectSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // This is called without a null check, so the callback has to be set before the
                // spinner reports any selection.
                spinnerSelectCallback.onSpinnerItemSelected(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        dspView.setVisibility(GONE);
    }


    /**
     * @param index dsp effect 的index
     */
    public void setToneDSPEffect(int index) {
        // Showing the DSP row is one-way; nothing in this view hides it again.
        if (dspView.getVisibility() == View.GONE) {
            dspView.setVisibility(VISIBLE);
        }
        dspEffectSpinner.setSelection(index);
    }

    public void setToneType(String toneTypeName) {
        toneType.setText(toneTypeName);
    }

    /**
     * A programmatic change does not reach volumeSetCallback, which fires only when a drag ends.
     */
    public void setVolume(int volume) {
        volumeSeekBar.setProgress(volume);
    }

    @Override
    public void onClick(View v) {
        // Clicks made before a listener is set are dropped.
        if (layerTypeListener != null) {
            layerTypeListener.onLayerTypeClick();
        }
    }

    // 进度改变
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Reports the final value once per drag, not at each step. A drag from 20 to 80 reports
        // only 80.
        if (volumeSetCallback != null) {
            volumeSetCallback.onVolumeSet(seekBar.getProgress());
        }
    }

    /**
     * 设置layer type按钮的点击事件
     *
     * @param listener listener
     */
    public void setOnLayerTypeClickListener(LayerTypeClickListener listener) {
        layerTypeListener = listener;
    }

    public void setVolumeSetCallback(VolumeSetCallback volumeSetCallback) {
        this.volumeSetCallback = volumeSetCallback;
    }

    public void setSpinnerSelectCallback(SpinnerSelectListener spinnerSelectCallback) {
        this.spinnerSelectCallback = spinnerSelectCallback;
    }

    public interface LayerTypeClickListener {
        void onLayerTypeClick();
    }

    public interface VolumeSetCallback {
        void onVolumeSet(int volume);
    }


    public interface SpinnerSelectListener {
        void onSpinnerItemSelected(int index);
    }
}
