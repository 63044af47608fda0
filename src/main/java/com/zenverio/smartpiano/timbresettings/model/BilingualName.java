/*
 * Picks local and foreign display names for a bilingual item: when the default locale's language
 * is "zh" the Chinese name is local and the English name foreign, otherwise the reverse.
 */
package com.zenverio.smartpiano.timbresettings.model;

import java.util.Locale;

/**
 * 带中英文两种名称的数据，按系统语言决定本地名称与外文名称。
 */

public abstract class BilingualName {

    protected abstract String getChineseName();

    protected abstract String getEnglishName();

    public String getLocalName() {
        return Locale.getDefault().getLanguage().equals("zh") ? getChineseName() : getEnglishName();
    }

    public String getForeignName() {
        return Locale.getDefault().getLanguage().equals("zh") ? getEnglishName() : getChineseName();
    }
}
