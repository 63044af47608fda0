/*
 * Connects AboutFragment to its inflated layout. The constructor looks up the version text view
 * and the two clickable views by id and installs debounced listeners that call rate and
 * visitWebsite. unbind undoes all of this and may run only once.
 */
package com.zenverio.smartpiano.ui.mine.about;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenverio.smartpiano.R;

public class AboutFragment_ViewBinding implements Unbinder {
    private AboutFragment target;

    private View viewRate;

    private View viewVisitWebsite;

    public AboutFragment_ViewBinding(final AboutFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when an id is absent from source, so the layout must keep
        // tv_version, view_rate and tv_visit_website.
        target.versionView = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'versionView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.view_rate, "method 'rate'");
        viewRate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.rate();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_visit_website, "method 'visitWebsite'");
        viewVisitWebsite = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.visitWebsite();
            }
        });
    }

    @Override
    public void unbind() {
        AboutFragment target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.versionView = null;

        // Removing the listeners drops the views' reference to the fragment, which each listener
        // holds through the captured target.
        viewRate.setOnClickListener(null);
        viewRate = null;
        viewVisitWebsite.setOnClickListener(null);
        viewVisitWebsite = null;
    }
}
