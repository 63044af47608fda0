/*
 * Drives the category list: each TimbreCategory is wrapped in a CategoryItem with a selected flag,
 * rendered by TimbreCategoryViewHolder, and taps come back through the holder's click listener. A
 * tap or selectCategory marks the item selected and hands that category's instruments to the
 * CategorySelectListener together with the current layer. The category chosen for each layer is
 * kept in MidiController's static right-hand main, right-hand second and left-hand slots, which
 * setCategories also fills in.
 */
package com.zenverio.smartpiano.timbresettings.singletimbre;

import android.support.annotation.IntRange;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.zenverio.smartpiano.timbresettings.MidiController;
import com.zenverio.smartpiano.timbresettings.model.Instrument;
import com.zenverio.smartpiano.timbresettings.model.TimbreCategory;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc Adapter for timbre category.
 */

@SuppressWarnings("ForLoopReplaceableByForEach")
public class CategoryAdapter extends RecyclerView.Adapter implements TimbreCategoryViewHolder.CategoryItemClickListener {

    /**
     * Row models in display order; the positions that view holders report index into this list.
     */
    private List<CategoryItem> items = new ArrayList<>();

    private CategorySelectListener listener;

    // 当前设置的层：0 右手主层，1 右手第二层，2 左手层
    private int selectedLayer = 0;

    public CategoryAdapter(@NonNull CategorySelectListener listener) {
        this.listener = listener;
    }

    /**
     * Precondition: cats is non-empty, since the fallback branch reads cats.get(0). If cats
     * contains the stored right-hand main category, only the item equal to it is selected;
     * otherwise the first item is. E.g. cats [A, B, C] with B stored selects only B, and with
     * nothing stored selects A.
     */
    public void setCategories(@NonNull List<TimbreCategory> cats) {
        items.clear();
        for (int i = 0; i < cats.size(); i++) {
            TimbreCategory cate = cats.get(i);
            if (cats.contains(MidiController.getRight1ToneInfo())) {
                items.add(new CategoryItem(cate, cate.equals(MidiController.getRight1ToneInfo())));
            } else {
                items.add(new CategoryItem(cate, i == 0));
            }
        }
        notifyDataSetChanged();

        // 未设置的层沿用右手主层的分类，右手主层也未设置时三层都取第一个分类
        if (MidiController.getRight1ToneInfo() != null) {
            if (MidiController.getRight2ToneInfo() == null) {
                MidiController.setRight2ToneInfo(MidiController.getRight1ToneInfo());
            }
            if (MidiController.getLeftToneInfo() == null) {
                MidiController.setLeftToneInfo(MidiController.getRight1ToneInfo());
            }
        } else {
            MidiController.setRight1ToneInfo(cats.get(0));
            MidiController.setRight2ToneInfo(cats.get(0));
            MidiController.setLeftToneInfo(cats.get(0));
        }
    }

    /**
     * Records the layer for later taps, then selects each item equal to cat and calls the listener
     * with its instruments; if no item matches, all items end up unselected and the listener is
     * not called.
     */
    public void selectCategory(@NonNull TimbreCategory cat, @IntRange(from = 0, to = 2) int layer) {
        this.selectedLayer = layer;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).category.equals(cat)) {
                items.get(i).selected = true;
                // 回调给Fragment
                listener.onCategorySelected(items.get(i).getInstruments(), layer);
            } else {
                items.get(i).selected = false;
            }
        }

        notifyDataSetChanged();
    }

    /**
     * Falls back to the first item's instruments when no item equals category, a null category
     * included; this needs at least one item, or get(0) throws.
     */
    public List<Instrument> getInstrumentsOf(TimbreCategory category) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).category.equals(category)) {
                return items.get(i).getInstruments();
            }
        }
        return items.get(0).category.instruments;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createCategoryViewHolder(parent, viewType);
    }

    public TimbreCategoryViewHolder createCategoryViewHolder(ViewGroup parent, int viewType) {
        return TimbreCategoryViewHolder.create(parent, this);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindCategoryViewHolder((TimbreCategoryViewHolder) holder, position);
    }

    public void bindCategoryViewHolder(TimbreCategoryViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Order: the selection is redrawn, the listener gets the instruments for selectedLayer, then
     * the category is stored in the MidiController slot for that layer; a layer outside 0 to 2
     * stores nothing.
     */
    @Override
    public void onItemClick(int position) {
        updateSelection(position);

        // 回调给Fragment
        listener.onCategorySelected(items.get(position).getInstruments(), selectedLayer);

        // Store the clicked category for the current layer
        switch (selectedLayer) {
            case 0:
                MidiController.setRight1ToneInfo(items.get(position).category);
                break;
            case 1:
                MidiController.setRight2ToneInfo(items.get(position).category);
                break;
            case 2:
                MidiController.setLeftToneInfo(items.get(position).category);
                break;
            default:
                break;
        }
    }

    private void updateSelection(int position) {
        for (int i = 0; i < items.size(); i++) {
            items.get(i).selected = position == i;
        }
        notifyDataSetChanged();
    }

    public interface CategorySelectListener {
        void onCategorySelected(List<Instrument> instruments, @IntRange(from = 0, to = 2) int layerIndex);
    }

}
