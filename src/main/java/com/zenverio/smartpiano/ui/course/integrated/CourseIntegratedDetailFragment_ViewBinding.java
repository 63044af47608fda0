/*
 * Binds the detail fragment's header view and favourite button to the inflated layout and routes
 * button clicks to favoriteClicked. unbind undoes each step, so the fragment holds none of these
 * views afterwards.
 */
package com.zenverio.smartpiano.ui.course.integrated;

import android.view.View;
import android.widget.TextView;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.ui.LceRecyclerFragment_ViewBinding;
import com.zenverio.smartpiano.ui.common.DetailHeaderView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CourseIntegratedDetailFragment_ViewBinding extends LceRecyclerFragment_ViewBinding {
    private CourseIntegratedDetailFragment target;

    private View favoriteView;

    public CourseIntegratedDetailFragment_ViewBinding(final CourseIntegratedDetailFragment target, View source) {
        // The base binding runs first and binds the views declared for LceRecyclerFragment.
        super(target, source);

        this.target = target;

        View view;
        target.headerView = Utils.findRequiredViewAsType(source, R.id.header_album_detail, "field 'headerView'", DetailHeaderView.class);
        // One lookup serves both the field and the click listener, and the view is kept so unbind
        // can remove that listener.
        view = Utils.findRequiredView(source, R.id.iv_favorite, "field 'favoriteAction' and method 'favoriteClicked'");
        target.favoriteAction = Utils.castView(view, R.id.iv_favorite, "field 'favoriteAction'", TextView.class);
        favoriteView = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
        // sends one favourite request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.favoriteClicked();
            }
        });
    }

    @Override
    public void unbind() {
        CourseIntegratedDetailFragment target = this.target;
        // A second unbind call throws rather than clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.headerView = null;
        target.favoriteAction = null;

        favoriteView.setOnClickListener(null);
        favoriteView = null;

        super.unbind();
    }
}
