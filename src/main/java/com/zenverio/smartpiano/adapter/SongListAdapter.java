package com.zenverio.smartpiano.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zenverio.smartpiano.api.course.model.Course;

/**
 * Grid cells of courses (adult singles, collected courses): the cover picture over the name.
 */
public class SongListAdapter extends BaseListAdapter<Course> {

    public SongListAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            LinearLayout cell = new LinearLayout(mContext);
            cell.setOrientation(LinearLayout.VERTICAL);
            holder = new ViewHolder();
            holder.image = new ImageView(mContext);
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
        Course course = getItem(position);
        Glide.with(mContext).load(course.pic).into(holder.image);
        holder.name.setText(course.name);
        return convertView;
    }

    static class ViewHolder {
        ImageView image;
        TextView name;
    }
}
