/*
 * Holds one instrument entry that Gson maps from JSON through the serialized names, with its bank
 * MSB, bank LSB and program values, and takes its display names from the inherited locale rule.
 */
package com.zenverio.smartpiano.timbresettings.model;

import com.google.gson.annotations.SerializedName;

public class Instrument extends BilingualName {

    @SerializedName("index")
    public int index;

    @SerializedName("name_cn")
    public String chineseName;

    @SerializedName("name_en")
    public String englishName;

    @SerializedName("bank_msb")
    public int bankMsb;

    @SerializedName("bank_lsb")
    public int bankLsb;

    @SerializedName("prog")
    public int program;

    @Override
    protected String getChineseName() {
        return chineseName;
    }

    @Override
    protected String getEnglishName() {
        return englishName;
    }

    /**
     * The tone type is just the local name, so it changes with the default locale.
     */
    public String getToneType() {
        return getLocalName();
    }

    /**
     * Equality uses only index and the two names, so entries that differ only in bank or program
     * values are equal; either name may be null, and two nulls match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof Instrument) {

            Instrument that = (Instrument) o;

            if (index != that.index) {
                return false;
            }
            if (chineseName != null ? !chineseName.equals(that.chineseName) : that.chineseName != null) {
                return false;
            }
            return englishName != null ? englishName.equals(that.englishName) : that.englishName == null;
        }

        return false;
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so the two stay consistent; e.g.
        // index 3 with both names null gives 3, then 93, then 2883.
        int result = index;
        result = 31 * result + (chineseName != null ? chineseName.hashCode() : 0);
        result = 31 * result + (englishName != null ? englishName.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "Instrument{" +
                "index=" + index +
                ", chineseName='" + chineseName + '\'' +
                ", englishName='" + englishName + '\'' +
                ", bankMsb=" + bankMsb +
                ", bankLsb=" + bankLsb +
                ", prog=" + program +
                '}';
    }
}
