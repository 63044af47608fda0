/*
 * Sizes the surface to the largest rectangle that fits the measure specs with the video's
 * width-to-height ratio, once setVideoSize has given a positive size. Before that, or with a zero
 * side, it takes the plain size from getDefaultSize.
 */
package com.zenverio.smartpiano.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

/**
 * A SurfaceView that keeps the aspect ratio of the video shown on it.
 */
public class VideoSurfaceView extends SurfaceView {
    private int videoWidth;
    private int videoHeight;

    public VideoSurfaceView(Context context) {
        super(context);
    }

    public VideoSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVideoSize(int width, int height) {
        videoWidth = width;
        videoHeight = height;
        // Asks for a new measure pass so the new ratio takes effect.
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(videoWidth, widthMeasureSpec);
        int height = getDefaultSize(videoHeight, heightMeasureSpec);
        if (videoWidth > 0 && videoHeight > 0) {
            // Compares the two ratios by cross-multiplying instead of dividing integers: video
            // 1920x1080 in 1000x1000 gives 1,920,000 > 1,080,000, so height becomes 1000*1080/1920
            // = 562.
            if (videoWidth * height > width * videoHeight) {
                height = width * videoHeight / videoWidth;
            } else {
                width = height * videoWidth / videoHeight;
            }
        }
        setMeasuredDimension(width, height);
    }
}
