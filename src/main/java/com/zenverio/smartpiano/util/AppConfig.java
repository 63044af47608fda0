package com.zenverio.smartpiano.util;

import java.util.Locale;

/**
 * Switches of the older screens.
 */
public class AppConfig {
    /** Set from the meta of every server answer (RestCallback). */
    public static boolean oversea;
    /** Build for the overseas market; this build is the domestic one. */
    public static boolean isOversea = false;
    public static boolean isEnglish = !"zh".equals(Locale.getDefault().getLanguage());
    public static boolean purchaseEnabled = true;
    /** Set once the update dialog was shown in this process, so it shows only once. */
    public static boolean updateDialogShown;
}
