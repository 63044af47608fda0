/*
 * Combines a radio group that chooses category type 1 or 2, a CategoryOrderView for sort order and
 * an optional blank overlay, and forwards all three to a single OnCategorySwitchListener. The type
 * passed to the constructor checks the matching button before any listener is attached, so that
 * starting choice is not reported. Later checks report type 1 or 2 and log a browse event. Order
 * strings are passed through unchanged, and a tap on the overlay calls onBlankClicked. showBlank
 * and hideBlank toggle the overlay when the layout has one.
 */
package com.zenverio.smartpiano.ui.score.category.order;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.analytics.Analytics;

public class CategoryOrderSwitchView extends LinearLayout {
    @BindView(R.id.rg_category_switch)
    RadioGroup rgCategorySwitch;
    @BindView(R.id.view_category_order)
    CategoryOrderView categoryOrderView;
    @BindView(R.id.frame_layout_blank)
    FrameLayout frameLayoutBlank;

    private OnCategorySwitchListener categorySwitchListener;

    public CategoryOrderSwitchView(Context context, int categoryType) {
        this(context, null, categoryType);
    }

    public CategoryOrderSwitchView(Context context, AttributeSet attrs, int categoryType) {
        this(context, attrs, 0, categoryType);
    }

    public CategoryOrderSwitchView(Context context, AttributeSet attrs, int defStyleAttr, int categoryType) {
        super(context, attrs, defStyleAttr);
        initView(context, categoryType);
    }

    public void setOnCategorySwitchListener(OnCategorySwitchListener listener) {
        this.categorySwitchListener = listener;
    }

    /**
     * Does nothing when the layout has no blank overlay, since that view is bound as optional.
     */
    public void showBlank(){
        if(frameLayoutBlank != null){
            frameLayoutBlank.setVisibility(VISIBLE);
        }
    }

    public void hideBlank(){
        if(frameLayoutBlank != null){
            frameLayoutBlank.setVisibility(GONE);
        }
    }

    private void initView(Context context, int categoryType) {
        inflate(context, R.layout.view_category_order_switch, this);
        ButterKnife.bind(this);
        // Runs before the listeners are set, so checking the starting button notifies no one.
        // Types other than 1 and 2 leave the group unchecked.
        setCategoryType(categoryType);
        categoryOrderView.setOnOrderChangeListener(orderChangeListener);
        rgCategorySwitch.setOnCheckedChangeListener(checkedChangeListener);
        if(frameLayoutBlank != null){
            frameLayoutBlank.setOnClickListener(blankClickListener);
        }
    }

    private void setCategoryType(int categoryType) {
        switch (categoryType) {
            case 1:
                rgCategorySwitch.check(R.id.rb_score);
                break;
            case 2:
                rgCategorySwitch.check(R.id.rb_albums);
                break;
            default:
                break;
        }
    }

    public interface OnCategorySwitchListener{
        void onCategoryTypeChanged(int categoryType);
        void onOrderChanged(String orderType);
        void onBlankClicked();
    }

    private CategoryOrderView.OnOrderChangeListener orderChangeListener = orderType -> {
        if (categorySwitchListener != null) {
            categorySwitchListener.onOrderChanged(orderType);
        }
    };

    /**
     * Maps the checked button to type 1 or 2. Nothing is reported or logged when no listener is
     * set or when any other id arrives, such as -1 after the group is cleared.
     */
    private RadioGroup.OnCheckedChangeListener checkedChangeListener = (group, checkedId) -> {
        if (categorySwitchListener != null) {
            switch (checkedId) {
                case R.id.rb_score:
                    categorySwitchListener.onCategoryTypeChanged(1);
                    Analytics.trackEventWithProperty("浏览曲谱分类页", "来源", "切换曲谱");
                    break;
                case R.id.rb_albums:
                    categorySwitchListener.onCategoryTypeChanged(2);
                    Analytics.trackEventWithProperty("浏览曲集分类页", "来源", "切换曲集");
                    break;
                default:
                    break;
            }
        }
    };

    private OnClickListener blankClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if(categorySwitchListener != null){
                categorySwitchListener.onBlankClicked();
            }
        }
    };
}
