/*
 * Four integers that Gson reads from JSON keys named "1" through "4" and that are exposed through
 * OrfeoDetail. A missing key leaves its level at 0.
 */
package com.zenverio.smartpiano.model.orfeo;

import com.google.gson.annotations.SerializedName;

public class OrfeoModel implements OrfeoDetail {

    @SerializedName("1")
    private int level1;

    @SerializedName("2")
    private int level2;

    @SerializedName("3")
    private int level3;

    @SerializedName("4")
    private int level4;

    public int getOrfeoLevel1() {
        return level1;
    }

    public int getOrfeoLevel2() {
        return level2;
    }

    public int getOrfeoLevel3() {
        return level3;
    }

    public int getOrfeoLevel4() {
        return level4;
    }

    /**
     * Each getLevelN returns the same field as the matching getOrfeoLevelN above, so the two
     * getter sets always agree.
     */
    public int getLevel1() {
        return level1;
    }

    public int getLevel2() {
        return level2;
    }

    public int getLevel3() {
        return level3;
    }

    public int getLevel4() {
        return level4;
    }
}
