/*
 * A piano keyboard view with a draggable split handle, keyLayout. Layout passes and setDividePoint
 * centre the handle on a key position. Touch drags move it, map its centre back to a key index and
 * send that index to MidiController. Subclasses hear of every new handle centre through
 * onDividePixelChanged. dividePoint and dividePointSet are shared by all three paths, so the last
 * writer decides where the next layout pass puts the handle.
 */
package com.zenverio.smartpiano.timbresettings.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.zenverio.smartpiano.timbresettings.MidiController;
import com.zenverio.smartpiano.timbresettings.PianoInfoMgr;

public abstract class AbstractDivisibleKeyboard extends RelativeLayout
		implements View.OnTouchListener {
	protected Keyboard keyboard;
	// 分割点的拖动控件
	protected LinearLayout keyLayout;
	public AbstractDivisibleKeyboard(Context context) {
		super(context);
	}

	public AbstractDivisibleKeyboard(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public AbstractDivisibleKeyboard(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
	}
	/**
	 * Moves the handle before notifying the subclass, so the callback sees it already in place.
	 */
	private void layoutAt(float pixel) {
		centerLayoutAt(pixel);
		onDividePixelChanged(pixel);
	}
	private void centerLayoutAt(float pixel) {
		int hw = keyLayout.getWidth() / 2;
		keyLayout.layout((int)(pixel - hw), 0, (int)(pixel + hw), getHeight());
	}
	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);
		int wkc = keyboard.getWhiteKeyCount();
		// For example, 1040 pixels over 52 white keys gives 20, the edge margin used while
		// dragging.
		whiteKeyWidth = (getWidth() * 1f / wkc);
		// Every layout pass puts the handle at the divide point once one is set, else at the
		// default pitch.
		layoutAt(dividePointSet ? keyboard.keyPosition(dividePoint) : whiteKeyWidth * keyboard.getDefaultPitch());
	}
	protected abstract void onDividePixelChanged(float pixel);
	/**
	 * Raw screen X of the last event; getX is relative to the moving handle, so only raw values
	 * give a steady offset.
	 */
	private float lastRawX = 0;
	public boolean enableTouch = true;
	private float whiteKeyWidth;
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (!enableTouch) {
			return true;
		}
 		int h = v.getHeight();
 		switch (event.getAction()) {
 		case MotionEvent.ACTION_DOWN:
			Log.d("DivisibleKeyboard", "event down x:" + event.getX());
			lastRawX = event.getRawX();
			break;
		case MotionEvent.ACTION_CANCEL:
			getParent().requestDisallowInterceptTouchEvent(false);
			break;
		case MotionEvent.ACTION_UP:
			Log.d("DivisibleKeyboard", "event up x:" + event.getX());
			// 抬起时吸附到当前分割键的位置
			float keyPixels = (int) keyboard.keyPosition(dividePoint);
			v.layout((int)(keyPixels - v.getWidth() / 2), 0, (int)(keyPixels + v.getWidth() / 2), h);
			onDividePixelChanged(keyPixels);
			break;
		case MotionEvent.ACTION_MOVE:
			Log.d("DivisibleKeyboard", "event move x:" + event.getX());
			// Keeps the parent from taking over the drag; ACTION_CANCEL hands control back.
			getParent().requestDisallowInterceptTouchEvent(true);
			float offsetX = event.getRawX() - lastRawX;
			int left = (int)(v.getX() + offsetX);
			int right = left + v.getWidth();
			keyPixels = toCenterX(left);
			// Keeps the centre one white key from each edge: with width 1040 and key width 20 it
			// stays within 20 to 1020.
			if (keyPixels <= whiteKeyWidth) {
				keyPixels = whiteKeyWidth;
				left =  (int)(keyPixels - v.getWidth() / 2);
				right = (int)(keyPixels + v.getWidth() / 2);
			}
			if (getWidth() - keyPixels <= whiteKeyWidth) {
				keyPixels = getWidth() - whiteKeyWidth;
				left =(int) (keyPixels - v.getWidth() / 2);
				right = (int)(keyPixels + v.getWidth() / 2);
			}
			v.layout(left, 0, right, h);
			onDividePixelChanged(keyPixels);
			// This index is where ACTION_UP and later layout passes snap the handle.
			this.dividePoint = keyboard.keyIndexAt(keyPixels);
			dividePointSet = true;
			Log.d("DivisibleKeyboard", " key number:" + dividePoint);
			MidiController.turnOffAllLights();
			MidiController.setDividePoint(dividePoint);
			lastRawX = event.getRawX();

			break;
		}
 		
 		return true;
	}

  	protected int dividePoint;
  	private boolean dividePointSet;
  	
  	public void setDividePoint(final int number) {
  		postDelayed(new Runnable() {
				@Override
  			public void run() {
  				// number is an absolute note value; subtracting the base tone gives the
  				// keyboard-relative index.
  				dividePoint = number - PianoInfoMgr.basicToneValue;
  				dividePointSet = true;
  	  			float pixel = keyboard.keyPosition(dividePoint);
  	  			layoutAt(pixel);
  			}
  		}, 100);
  		
  	}

  	

	private int toCenterX(int left) {
		return left + keyLayout.getWidth() / 2;
	}
}
