/*
 * Maps a level number from 1 to 5 to the string resource holding its display name, and returns -1
 * for any other value; isValidLevel tests for that -1.
 */
package com.zenverio.smartpiano.ui.score;

import com.zenverio.smartpiano.R;

public class LevelNames {
    public static int getLevelStringRes(int level) {
        final int levelNameRes;
        switch (level) {
            case 1:
                levelNameRes = R.string.level_beginner;
                break;
            case 2:
                levelNameRes = R.string.level_junior;
                break;
            case 3:
                levelNameRes = R.string.level_intermediate;
                break;
            case 4:
                levelNameRes = R.string.level_Advance;
                break;
            case 5:
                levelNameRes = R.string.level_challenge;
                break;
            default:
                // Any level outside 1..5, such as 0 or 6, ends here, so isValidLevel(6) returns
                // false.
                levelNameRes = -1;
        }
        return levelNameRes;
    }

    public static boolean isValidLevel(int level) {
        return getLevelStringRes(level) != -1;
    }
}
