/*
 * Marker view contract for the sensibility screen; it adds nothing to MvpView.
 */
package com.zenverio.smartpiano.mvp.feature.device;

import com.zenverio.smartpiano.mvp.MvpView;

public interface SensibilityContract extends MvpView {
}
