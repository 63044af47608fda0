// Stand-in for StickyHeaderLayoutManager of zakariya's stickyheaders library (org.zakariya.stickyheaders,
// not served). Lays the SectioningAdapter's rows out in a vertical list; section headers scroll with
// their rows instead of sticking to the top.
package org.zakariya.stickyheaders;

import android.support.v7.widget.LinearLayoutManager;

public class StickyHeaderLayoutManager extends LinearLayoutManager {

    public StickyHeaderLayoutManager() {
        // LinearLayoutManager does not use the context; the orientation is vertical by default.
        super(null);
    }
}
