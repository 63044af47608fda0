package com.zenverio.smartpiano.ui.score.rush;

/**
 * One rush section row: its name and its status (0 locked, 1 unlocked, 2 finished).
 */
public class Section {
    private String name;
    private int status;

    public Section(String name, int status) {
        this.name = name;
        this.status = status;
    }

    public String getName() {
        return name;
    }

    public int getStatus() {
        return status;
    }
}
