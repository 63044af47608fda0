/*
 * Each subclass supplies a Chinese and an English name, and the default locale's language picks
 * between them. Under "zh" the locale name is the Chinese one and the foreign name is the English
 * one; every other language swaps them.
 */
package com.zenverio.smartpiano.timbresettings.model;

import java.util.Locale;

public abstract class Timbre {
    protected abstract String getChineseName();

    protected abstract String getEnglishName();

    public String getForeignName() {
        String lang = Locale.getDefault().getLanguage();
        if (lang.equals("zh")) {
            return getEnglishName();
        } else {
            return getChineseName();
        }
    }

    public String getLocaleName() {
        String lang = Locale.getDefault().getLanguage();
        if (lang.equals("zh")) {
            return getChineseName();
        } else {
            return getEnglishName();
        }
    }
}
