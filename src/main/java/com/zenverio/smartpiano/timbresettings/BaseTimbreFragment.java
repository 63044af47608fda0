/*
 * Defers each page's refreshValues until its view exists and the user can see it, in whichever
 * order those two events arrive. setupViews runs once for every created view, before any refresh
 * of that view, and onDestroyView clears the view flag so a later visibility hint does not refresh
 * views that are gone.
 */
package com.zenverio.smartpiano.timbresettings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenverio.smartpiano.ui.BaseFragment;

public abstract class BaseTimbreFragment extends BaseFragment {
    /**
     * Latest visibility hint, kept so onCreateView can refresh a page that became visible before
     * its view was built.
     */
    private boolean userVisible;
    private boolean viewCreated;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        setupViews();
        viewCreated = true;
        if (userVisible) {
            refreshValues();
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCreated = false;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            userVisible = true;
            if (viewCreated) {
                refreshValues();
            }
        } else {
            userVisible = false;
        }
    }

    protected abstract void refreshValues();

    protected abstract void setupViews();
}
