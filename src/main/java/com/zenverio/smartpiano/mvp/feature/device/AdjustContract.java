/*
 * Marker view contract for the adjust screen; it adds nothing to MvpView.
 */
package com.zenverio.smartpiano.mvp.feature.device;

import com.zenverio.smartpiano.mvp.MvpView;

public interface AdjustContract extends MvpView {
}
