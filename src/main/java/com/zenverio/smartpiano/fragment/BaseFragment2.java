package com.zenverio.smartpiano.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;

/**
 * Base of the my-page fragments: keeps the host context and an inflater for it once attached.
 */
public class BaseFragment2 extends Fragment {
    protected Context context;
    protected Context mContext;
    protected LayoutInflater mInflater;
    protected Activity activity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        mContext = context;
        mInflater = LayoutInflater.from(context);
        activity = getActivity();
    }

    /**
     * Told when this page of a pager is shown or left; does nothing by default.
     */
    public void onVisibleChanged(boolean visible, Bundle args) {
    }
}
