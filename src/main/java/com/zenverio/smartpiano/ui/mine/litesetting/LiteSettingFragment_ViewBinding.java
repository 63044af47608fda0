/*
 * Binds the tab layout and view pager of LiteSettingFragment from the inflated layout and nulls
 * both fields in unbind, which may run only once.
 */
package com.zenverio.smartpiano.ui.mine.litesetting;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.zenverio.smartpiano.R;

public class LiteSettingFragment_ViewBinding implements Unbinder {
    private LiteSettingFragment target;

    public LiteSettingFragment_ViewBinding(LiteSettingFragment target, View source) {
        this.target = target;

        // Both lookups fail if the id is missing or the view has another type.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tabLayout'", SlidingTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        LiteSettingFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.viewPager = null;
    }
}
