/*
 * Shows a keyboard with a highlighted range layer that the user drags sideways. On release the
 * range snaps to the nearest octave position. The index of that position selects a start note from
 * mRanges, and the 25 notes from it are lit on the connected MIDI device through
 * MidiDeviceManager. A popup shows a gesture guide over the range.
 */
package com.zenverio.smartpiano.widget.tone;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.zenverio.smartpiano.R;
import com.soltevo.midicore.Constants;
import com.soltevo.musiccore.MidiDeviceManager;

public class KeyboardView extends FrameLayout {

    static final String TAG = "KeyboardView";

    /**
     * The board has 36 white keys (see mOctave), so 5/12 of its width is 15 white keys: two
     * octaves plus one key, matching the 25 lit notes.
     */
    private final float mScale = 5.0f / 12.0f;

    /**
     * Index into mRanges and the number of octaves the range is shifted from the left; the default
     * 2 selects note 60.
     */
    private int mPitch = 2;
    private float mOctave = 0;

    /**
     * MIDI note numbers of each possible range start, one octave apart.
     */
    private final int[] mRanges = {36, 48, 60, 72, 84, 96};
    private int mRangeWidth = 0;

    private ImageView mWhiteLayer;

    private float mLastX = 0;

    private PopupWindow mGestureLayer;

    private int mBlackKeyColor;
    private int mWhiteKeyColor;

    public KeyboardView(Context context) {
        super(context);
        initialize();
    }

    public KeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public KeyboardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize();
    }

    private void initialize() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View view = inflater.inflate(R.layout.widget_keyborad_view, this, true);
        mWhiteLayer = (ImageView) view.findViewById(R.id.white_layer);

        float keyboardWidth = getContext().getResources().getDimension(R.dimen.keyboard_width);
        mRangeWidth = (int) (keyboardWidth * mScale);

        FrameLayout.LayoutParams lp = new LayoutParams(mRangeWidth, LayoutParams.MATCH_PARENT);
        mWhiteLayer.setLayoutParams(lp);

        // One octave of white keys, 7 of 36: a 720 px board gives 20 px keys, a 140 px octave and
        // a 300 px range.
        mOctave = (1.0f * keyboardWidth) / (3 * 12) * 7;

        initializeGestureGuide();
    }

    private void initializeGestureGuide() {
        ImageView imageView = new ImageView(getContext());
        imageView.setImageResource(R.drawable.gesture_guide);
        mGestureLayer = new PopupWindow(imageView, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, false);
        mGestureLayer.setTouchable(false);
        mGestureLayer.setOutsideTouchable(true);
        mGestureLayer.setBackgroundDrawable(new ColorDrawable());
    }

    public void layoutPitchDefaultRange() {

        float keyboardHeight = getContext().getResources().getDimension(R.dimen.keyboard_height);

        int x = (int) (mPitch * mOctave);
        int r = (int) (x + mRangeWidth);
        mWhiteLayer.layout(x, 0, r, (int) keyboardHeight);
    }

    public void showGuide() {

        float keyboardHeight = getContext().getResources().getDimension(R.dimen.keyboard_height);
        // Offsets the guide a third of the range to the right and lifts it by half the keyboard
        // height.
        mGestureLayer.showAsDropDown(mWhiteLayer, mRangeWidth / 3, -(int) (1.0f * keyboardHeight / 2));
    }

    public void dismissGuide() {
        if (mGestureLayer != null) {
            mGestureLayer.dismiss();
        }
    }

    public void setBlackKeyColor(int color) {
        mBlackKeyColor = color;
    }

    public void setWhiteKeyColor(int color) {
        mWhiteKeyColor = color;
    }

    /**
     * Shows the range in the key colours and lights its two octaves (25 keys) on the piano, red on
     * the white keys and blue on the black ones when the two colours differ.
     */
    public void turnOnTwoOctaves() {
        // The key colours must be set beforehand; otherwise both stay 0 and every note lights red.
        mWhiteLayer.setBackgroundColor(mWhiteKeyColor);
        MidiDeviceManager.getInstance().connectDevice();
        lightTwoOctaves();
    }

    private void lightTwoOctaves() {
        for (int j = 0; j != 25; ++j) {
            // The mask holds one bit per pitch class (note % 12), and that bit chooses which notes
            // count as black.
            boolean black = (0x54a >> ((mRanges[mPitch] + j) % 12) & 1) != 0;
            MidiDeviceManager.getInstance().sendMidiLight(mRanges[mPitch] + j,
                    black && mBlackKeyColor != mWhiteKeyColor ? Constants.LightColor.BLUE : Constants.LightColor.RED);
        }
    }

    public void setStartPitch(int pitch) {
        this.mPitch = pitch;
    }

    /**
     * Returns the MIDI note, not the index.
     */
    public int getStartPitch() {
        return mRanges[mPitch];
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Each layout pass moves the range back to the position stored in mPitch.
        layoutPitchDefaultRange();
    }

    @Override
    public boolean dispatchTouchEvent(@NonNull MotionEvent ev) {
        // Children receive the event first, but this view returns true whatever they do.
        super.dispatchTouchEvent(ev);

        final View view = mWhiteLayer;
        final int viewHeight = view.getHeight();

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastX = ev.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                // Shifts by the finger's delta and keeps the range inside [0, getWidth()].
                int l = (int) (ev.getX() - mLastX + view.getX());
                int r = l + view.getWidth();

                if (l < 0) {
                    l = 0;
                    r = 0 + view.getWidth();
                }

                if (r > getWidth()) {
                    r = getWidth();
                    l = r - view.getWidth();
                }

                view.layout(l, 0, r, viewHeight);

                mLastX = ev.getX();
                break;
            case MotionEvent.ACTION_UP:
                // Rounds to the nearest octave: with a 140 px octave, x = 200 gives 1.43 and pitch
                // 1, while x = 220 gives 1.57 and pitch 2.
                float d = view.getX() / mOctave;
                int i = (int) (view.getX() / mOctave);
                if (d - i <= 0.5) {
                    mPitch = i;
                } else {
                    mPitch = i + 1;
                }

                int x = (int) (mPitch * mOctave);
                view.layout(x, 0, x + view.getWidth(), viewHeight);

                MidiDeviceManager.getInstance().connectDevice();

                // Turning all lights off first clears the previous range before the new one is
                // lit.
                MidiDeviceManager.getInstance().turnOffAllLights();
                lightTwoOctaves();

                break;
            default:
                break;
        }
        return true;
    }
}
