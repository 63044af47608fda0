// Stand-in for FlycoTabLayout 2.x's OnTabSelectListener (FlycoTabLayout_Lib 2.x is not served; the served
// 3.0.0 is built on AndroidX and does not take the support-library ViewPager the app uses).
package com.flyco.tablayout.listener;

public interface OnTabSelectListener {
    /** A tab other than the current one was tapped; position is the page it selects. */
    void onTabSelect(int position);

    /** The current tab was tapped again. */
    void onTabReselect(int position);
}
