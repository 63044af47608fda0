/*
 * Holds one timbre category that Gson maps from JSON: its Chinese and English names and the
 * instruments it lists, with display names chosen by the inherited locale rule.
 */
package com.zenverio.smartpiano.timbresettings.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TimbreCategory extends BilingualName {

    @SerializedName("category_name_cn")
    public String chineseName;

    @SerializedName("category_name_en")
    public String englishName;

    /**
     * Instruments of this category; Gson leaves this null when the JSON has no "list" key.
     */
    @SerializedName("list")
    public List<Instrument> instruments;

    @Override
    protected String getChineseName() {
        return chineseName;
    }

    @Override
    protected String getEnglishName() {
        return englishName;
    }

    /**
     * Two categories are equal when both names match, with nulls matching nulls; the instrument
     * list is not compared, so a category read again with other instruments still equals the
     * stored one.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TimbreCategory)) {
            return false;
        }

        TimbreCategory category = (TimbreCategory) o;

        if (chineseName != null ? !chineseName.equals(category.chineseName) : category.chineseName != null) {
            return false;
        }
        return englishName != null ? englishName.equals(category.englishName) : category.englishName == null;
    }

    @Override
    public int hashCode() {
        int result = chineseName != null ? chineseName.hashCode() : 0;
        result = 31 * result + (englishName != null ? englishName.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "TimbreCategory{" +
                "chineseName='" + chineseName + '\'' +
                ", englishName='" + englishName + '\'' +
                ", instruments=" + instruments +
                '}';
    }
}
