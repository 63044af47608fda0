/*
 * A preference row with an icon, a name and an optional flag label. It inflates item_pref into
 * itself and fills the row once from XML attributes during construction. Nothing applies the
 * stored fields again, so changing them later does not update the views.
 */
package com.zenverio.smartpiano.ui.mine;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenverio.smartpiano.R;

public class PrefItemView extends LinearLayout {

    @BindView(R.id.iv_pref_icon)
    ImageView prefIconView;

    @BindView(R.id.tv_pref_name)
    TextView prefNameView;

    @BindView(R.id.tv_pref_flag)
    TextView prefFlagView;

    private Drawable icon;
    private String name;
    private boolean flagVisible;
    private String flagText;

    public PrefItemView(Context context) {
        // With null attrs, every attribute falls back to its default: no icon or name, and the
        // flag hidden.
        this(context, null);
    }

    public PrefItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs);
    }

    private void readAttributes(AttributeSet attrs) {
        // Inflates and binds before reading attributes, because the values read below go straight
        // into the bound child views.
        inflate(getContext(), R.layout.item_pref, this);
        ButterKnife.bind(this);

        // Indices into the R.styleable.PrefItemView attribute array.
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.PrefItemView);
        icon = a.getDrawable(2);
        name = a.getString(3);
        // The flag stays hidden unless the attribute is set to true, and flagText is then ignored.
        flagVisible = a.getBoolean(0, false);
        flagText = a.getString(1);
        // Recycles the TypedArray once the values are copied into fields, so nothing reads it
        // after this.
        a.recycle();

        prefIconView.setImageDrawable(icon);
        prefNameView.setText(name);
        if (flagVisible) {
            prefFlagView.setText(flagText);
            prefFlagView.setVisibility(VISIBLE);
        } else {
            prefFlagView.setVisibility(GONE);
        }
    }
}
