// Stand-in for ScalableType of yqritc's ScalableVideoView (com.yqritc:android-scalablevideoview, not served).
package com.yqritc.scalablevideoview;

public enum ScalableType {
    /** The video is stretched to the view's bounds. */
    FIT_XY,
    /** The video keeps its aspect ratio and fills the view; the overflow is cropped evenly. */
    CENTER_CROP
}
