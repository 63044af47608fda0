package com.zenverio.smartpiano.track;

/**
 * Names sent with the Zhuge events, looked up by the index the screen already holds.
 */
public class TrackConstants {

    /**
     * Main menu pages by drawer position (0 search, 1 account, 2 music lab, 3 practice, 4 video
     * courses, 5 kara games, 6 mine).
     */
    public static final String[] TAB_NAMES = {
            "搜索", "账户", "音乐实验室", "跟灯练习", "视频教程", "卡拉游戏", "我的"
    };

    /**
     * Kara game tabs by their 1-based level; index 0 is no tab.
     */
    public static final String[] SWITCH_TYPES = {
            "", "娱乐", "钢琴曲", "独奏", "合奏"
    };
}
