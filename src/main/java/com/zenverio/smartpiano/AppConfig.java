package com.zenverio.smartpiano;

/**
 * Fixed timings of the older screens, in milliseconds.
 */
public class AppConfig {
    public static final Integer SPLASH_DELAY = 2000;
    public static final Integer LOADING_SONG_DURATION = 3000;
}
