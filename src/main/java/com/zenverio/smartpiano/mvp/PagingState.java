/*
 * Counts the items loaded so far, which presenters use as the next request offset, and holds the
 * server's has-more flag; reset zeroes only the count.
 */
package com.zenverio.smartpiano.mvp;

public class PagingState {
    private int count = 0;
    private boolean hasMore = true;

    public void reset() {
        count = 0;
    }

    public void addCount(int deltaCount) {
        count += deltaCount;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public int getCount() {
        return count;
    }

    public boolean getHasMore() {
        return hasMore;
    }
}
