// Stand-in for the single-tab variant of yyydjk's DropDownMenu (com.yyydjk.library, not served).
// A tab line showing the current choice; tapping it opens or closes the menu's list view below it.
package com.yyydjk.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SingleDropDownMenu extends LinearLayout {
    private final TextView tabView;
    private final FrameLayout popupContainer;

    public SingleDropDownMenu(Context context) {
        this(context, null);
    }

    public SingleDropDownMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        int padding = (int) (10 * getResources().getDisplayMetrics().density);
        tabView = new TextView(context);
        tabView.setPadding(padding, padding, padding, padding);
        tabView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isShowing()) {
                    closeMenu();
                } else if (popupContainer.getChildCount() > 0) {
                    popupContainer.setVisibility(VISIBLE);
                    tabView.setSelected(true);
                }
            }
        });
        addView(tabView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        popupContainer = new FrameLayout(context);
        popupContainer.setVisibility(GONE);
        addView(popupContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /** Sets the tab's title and the view the menu opens. */
    public void setDropDownMenu(String tabText, View popupView) {
        tabView.setText(tabText);
        popupContainer.removeAllViews();
        popupContainer.addView(popupView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setTabText(String text) {
        tabView.setText(text);
    }

    private boolean isShowing() {
        return popupContainer.getVisibility() == VISIBLE;
    }

    public void closeMenu() {
        popupContainer.setVisibility(GONE);
        tabView.setSelected(false);
    }
}
