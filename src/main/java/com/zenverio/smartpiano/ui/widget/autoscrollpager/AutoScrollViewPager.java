/*
 * A main-thread Handler runs scrollTask every interval while autoScrolling is set. Each run
 * advances one page and wraps at the end, then posts itself again. startAutoScroll removes any
 * pending post first, so repeated calls never stack tasks. Detaching from the window stops the
 * loop. The constructors use reflection to replace ViewPager's scroller with FactorScroller, which
 * scales the animation durations ViewPager asks for by autoScrollDurationFactor.
 */
package com.zenverio.smartpiano.ui.widget.autoscrollpager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import java.lang.reflect.Field;

/**
 * A ViewPager that moves to the next page every interval while auto scroll runs, wrapping to the
 * first page after the last. The page animation lasts durationFactor times the default.
 */
public class AutoScrollViewPager extends ViewPager {

  /**
   * Delay in milliseconds between page moves, and before the first one.
   */
  private long interval = 1500;
  /**
   * Multiplies page animation time; at 2.0 a 250 ms animation takes 500 ms.
   */
  private double autoScrollDurationFactor = 1.0;
  private boolean autoScrolling;
  private final Handler handler = new Handler(Looper.getMainLooper());
  private final Runnable scrollTask = new Runnable() {
    @Override
    public void run() {
      PagerAdapter adapter = getAdapter();
      // With no adapter, or with 0 or 1 pages, nothing moves, but the task keeps reposting while
      // auto scroll is on.
      if (autoScrolling && adapter != null && adapter.getCount() > 1) {
        // With 3 pages, page 2 moves to (2 + 1) % 3 = 0, so the pager wraps back to the first
        // page.
        setCurrentItem((getCurrentItem() + 1) % adapter.getCount(), true);
      }
      if (autoScrolling) {
        handler.postDelayed(this, interval);
      }
    }
  };

  public AutoScrollViewPager(Context context) {
    super(context);
    setScroller(context);
  }

  public AutoScrollViewPager(Context context, AttributeSet attrs) {
    super(context, attrs);
    setScroller(context);
  }

  public void setInterval(long interval) {
    this.interval = interval;
  }

  public void setAutoScrollDurationFactor(double autoScrollDurationFactor) {
    this.autoScrollDurationFactor = autoScrollDurationFactor;
  }

  public void startAutoScroll() {
    stopAutoScroll();
    autoScrolling = true;
    // The first move comes one full interval after starting, not immediately.
    handler.postDelayed(scrollTask, interval);
  }

  public void stopAutoScroll() {
    autoScrolling = false;
    handler.removeCallbacks(scrollTask);
  }

  @Override
  protected void onDetachedFromWindow() {
    stopAutoScroll();
    super.onDetachedFromWindow();
  }

  // ViewPager keeps its Scroller in a private field; a factor-scaled one is put in its place.
  private void setScroller(Context context) {
    try {
      Field scrollerField = ViewPager.class.getDeclaredField("mScroller");
      scrollerField.setAccessible(true);
      Field interpolatorField = ViewPager.class.getDeclaredField("sInterpolator");
      interpolatorField.setAccessible(true);
      // Static fields are read with a null target. If any step throws, the trace is printed and
      // the default scroller stays, so the duration factor then has no effect.
      scrollerField.set(this, new FactorScroller(context, (Interpolator) interpolatorField.get(null)));
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  private class FactorScroller extends Scroller {

    FactorScroller(Context context, Interpolator interpolator) {
      super(context, interpolator);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
      // The scaled duration is truncated to whole milliseconds by the int cast.
      super.startScroll(startX, startY, dx, dy, (int) (duration * autoScrollDurationFactor));
    }
  }
}
