/*
 * Immutable pair of a section name and its display status, built by RushDetailAdapter and read
 * through two getters.
 */
package com.zenverio.smartpiano.ui.score.rush;

public class StatusSectionItem {

    /**
     * RushDetailAdapter sets these codes: sections before the progress index are finished, the one
     * at the index is unlocked, and later ones are locked.
     */
    public static final int STATUS_LOCKED = 0;
    public static final int STATUS_UNLOCKED = 1;
    public static final int STATUS_FINISHED = 2;

    private String sectionName;
    private int sectionStatus;

    public StatusSectionItem(String sectionName, int sectionStatus) {
        this.sectionName = sectionName;
        this.sectionStatus = sectionStatus;

    }

    public String getSectionName() {
        return sectionName;
    }

    public int getSectionStatus() {
        return sectionStatus;
    }
}
