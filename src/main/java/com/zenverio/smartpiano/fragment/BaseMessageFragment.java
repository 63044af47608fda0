package com.zenverio.smartpiano.fragment;

import android.widget.Toast;

/**
 * A fragment that shows its presenter's messages as short toasts and can be told to re-check
 * whether it is shown.
 */
public class BaseMessageFragment extends BaseFragment2 {

    protected void showToast(String text) {
        if (getActivity() != null) {
            Toast.makeText(getActivity(), text, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Passes whether the fragment is currently shown (added and not hidden) to onVisibleChanged.
     */
    public void refreshVisibility() {
        onVisibleChanged(isAdded() && !isHidden(), null);
    }
}
