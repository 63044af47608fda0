package com.zenverio.smartpiano.model;

/**
 * What the ad dialog reads from a block-window answer (see AdModel).
 */
public interface AdInfo {
    String getImageUrl();

    String getName();

    String getLink();

    boolean shouldShow();
}
