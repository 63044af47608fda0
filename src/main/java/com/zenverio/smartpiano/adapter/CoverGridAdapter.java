/*
 * Builds grid cells in code, without a layout file: a vertical LinearLayout holds an ImageView
 * above a single-line TextView. Cells are reused through a ViewHolder kept in the cell's tag.
 * Subclasses supply only each item's picture address and label, and getView loads and sets both on
 * every bind.
 */
package com.zenverio.smartpiano.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

/**
 * Grid cells of a list: each item's cover picture over its name.
 */
public abstract class CoverGridAdapter<T> extends BaseListAdapter<T> {

    public CoverGridAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new cell is built only when the list offers no recycled view. The holder goes into the
        // tag so later binds skip building and lookup.
        if (convertView == null) {
            LinearLayout cell = new LinearLayout(mContext);
            cell.setOrientation(LinearLayout.VERTICAL);
            holder = new ViewHolder();
            holder.image = new ImageView(mContext);
            // Lets the image's bounds follow the loaded picture's aspect ratio inside the vertical
            // cell.
            holder.image.setAdjustViewBounds(true);
            holder.name = new TextView(mContext);
            holder.name.setSingleLine();
            cell.addView(holder.image);
            cell.addView(holder.name);
            cell.setTag(holder);
            convertView = cell;
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        T item = getItem(position);
        // Runs on every bind, recycled cells included, so a reused cell is given the picture of
        // the item it now shows.
        Glide.with(mContext).load(coverUrl(item)).into(holder.image);
        holder.name.setText(name(item));
        return convertView;
    }

    protected abstract String coverUrl(T item);

    protected abstract String name(T item);

    static class ViewHolder {
        ImageView image;
        TextView name;
    }
}
