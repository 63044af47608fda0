package com.zenverio.smartpiano.util;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * Checks of what users type at login and in their profile.
 */
public class ValidationUtil {
    /** Mainland mobile numbers: 11 digits starting with 1. */
    private static final Pattern PHONE = Pattern.compile("^1\\d{10}$");

    public static boolean isValidPhone(String phone) {
        return phone != null && PHONE.matcher(phone).matches();
    }

    /** A nickname of 1 to 20 characters, not only blanks. */
    public static boolean isValidUsername(String name) {
        return !TextUtils.isEmpty(name) && name.trim().length() > 0 && name.length() <= 20;
    }

    /** 13812345678 -> 138****5678; other strings are returned as they are. */
    public static String maskPhone(String phone) {
        if (phone == null || phone.length() < 11) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
    }
}
