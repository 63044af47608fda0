/*
 * Tracks list paging: offset adds up the item counts of each loaded page (pages of 30 and 12 give
 * 42), and hasNext starts true.
 */
package com.zenverio.smartpiano.mvp;

public class Pagination {

    public static final int PAGE_SIZE = 30;

    private int offset = 0;
    private boolean hasNext = true;

    public int getOffset() {
        return offset;
    }

    public boolean hasNextPage() {
        return hasNext;
    }

    public void resetOffset() {
        offset = 0;
    }

    public void updateHasNextPage(boolean hasNext) {
        this.hasNext = hasNext;
    }

    public void updateOffset(int count) {
        offset += count;
    }
}
