/*
 * A filter widget shown as a single drop-down menu, whose panel is a vertical list of options
 * built in code. setFilterName installs the list in the menu under the given name, and setTabName
 * sets the header text. Picking an option marks it, shows its name as the header, closes the menu
 * and reports the tag.
 */
package com.zenverio.smartpiano.ui.course.filter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.model.FilterItem;
import com.zenverio.smartpiano.ui.common.DropDownListAdapter;
import com.zenverio.smartpiano.ui.widget.DividerItemDecoration;
import com.yyydjk.library.SingleDropDownMenu;

import java.util.List;

public class VerticalFilterView extends BaseFilterView {

    @BindView(R.id.ddmenu)
    SingleDropDownMenu dropDownMenu;

    private DropDownListAdapter dropDownAdapter;
    private RecyclerView recyclerView;

    public VerticalFilterView(Context context) {
        super(context);
    }

    @Override
    protected void initView() {
        inflate(getContext(), R.layout.view_vertical_filter, this);
        ButterKnife.bind(this);

        // The list is not part of the inflated layout; it is created here and handed to the menu
        // later by setFilterName.
        recyclerView = new RecyclerView(getContext());
        recyclerView.setHasFixedSize(true);
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL, R.drawable.divider_dropdown_list));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        dropDownAdapter = new DropDownListAdapter(getContext());
        dropDownAdapter.setOnItemClickListener(position -> {
            // Clicks without a valid adapter position are ignored.
            if (position != RecyclerView.NO_POSITION) {
                dropDownAdapter.selectItem(position);
                // The header changes to the chosen option's name, replacing any text set by
                // setTabName.
                dropDownMenu.setTabText(dropDownAdapter.getItem(position).name);
                dropDownMenu.closeMenu();
                itemSelectListener.onItemSelected(dropDownAdapter.getItem(position));
            }
        });
        recyclerView.setAdapter(dropDownAdapter);
    }

    @Override
    public void setTabName(String tabName) {
        dropDownMenu.setTabText(tabName);
    }

    @Override
    public void setFilterName(String name) {
        // Attaches recyclerView as the menu's content under this name; until this is called, the
        // list is not placed in the menu.
        dropDownMenu.setDropDownMenu(name, recyclerView);
    }

    @Override
    public void setItems(List<FilterItem> items) {
        dropDownAdapter.setItems(items);
        // The rows are redrawn after the adapter takes the new items.
        dropDownAdapter.notifyDataSetChanged();
    }
}
