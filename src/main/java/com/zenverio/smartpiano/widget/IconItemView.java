/*
 * A FrameLayout that inflates a layout holding an icon and a title and offers setters for both.
 * Only the two-argument constructor reads an icon drawable and a title from the IconItemView
 * styled attributes; the other constructors leave both unset.
 */
package com.zenverio.smartpiano.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenverio.smartpiano.R;

public class IconItemView extends FrameLayout {
    private Context context;
    /**
     * These stay null until inflateLayout runs. Every constructor calls it before any setter is
     * used.
     */
    ImageView icon;
    TextView title;
    public IconItemView(Context context) {
        super(context);
        this.context = context;
        inflateLayout();
    }

    public IconItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        // The values are read and the TypedArray is recycled before inflation, then applied once
        // the child views exist.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.IconItemView);
        String title = ta.getString(1);
        Drawable icon = ta.getDrawable(0);
        ta.recycle();

        inflateLayout();
        setIconDrawable(icon);
        setTitle(title);
    }

    public IconItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        inflateLayout();
    }

    private void inflateLayout() {
        // Passing this as the root attaches the layout to this view and returns this view, so the
        // lookups below search the inflated children.
        View view = View.inflate(context, R.layout.widget_icon_item, this);
        icon = (ImageView) view.findViewById(R.id.icon);
        title = (TextView) view.findViewById(R.id.title);
    }

    public void setIcon(int iconId) {
        icon.setImageResource(iconId);
    }

    public void setIconDrawable(Drawable drawable) {
        icon.setImageDrawable(drawable);
    }

    public void setTitle(CharSequence txt) {
        title.setText(txt);
    }

}
