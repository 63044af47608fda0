/*
 * Turns the checked button of a sort-order radio group into the order string "hot" or "latest" and
 * passes it to the registered OnOrderChangeListener. The group listener is attached only after
 * inflation, so a button checked in the layout itself is never reported.
 */
package com.zenverio.smartpiano.ui.score.category.order;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenverio.smartpiano.R;

public class CategoryOrderView extends LinearLayout {
    @BindView(R.id.rg_order)
    RadioGroup rgOrder;

    private OnOrderChangeListener orderChangeListener;

    public CategoryOrderView(Context context) {
        this(context, null);
    }

    public CategoryOrderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CategoryOrderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public void setOnOrderChangeListener(OnOrderChangeListener orderChangeListener) {
        this.orderChangeListener = orderChangeListener;
    }

    private void initView(Context context) {
        inflate(context, R.layout.view_category_order, this);
        ButterKnife.bind(this);
        rgOrder.setOnCheckedChangeListener(checkedChangeListener);
    }

    /**
     * Does nothing when no listener is registered.
     */
    private void notifyOrderChanged(String orderType) {
        if (orderChangeListener != null) {
            orderChangeListener.onOrderChanged(orderType);
        }
    }

    public interface OnOrderChangeListener {
        void onOrderChanged(String orderType);
    }

    /**
     * Other ids, including -1 when the group is cleared, send nothing.
     */
    private RadioGroup.OnCheckedChangeListener checkedChangeListener = (group, checkedId) -> {
        switch (checkedId) {
            case R.id.rb_hot:
                notifyOrderChanged("hot");
                break;
            case R.id.rb_latest:
                notifyOrderChanged("latest");
                break;
            default:
                break;
        }
    };
}
