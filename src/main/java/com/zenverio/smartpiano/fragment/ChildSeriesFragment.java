/*
 * Shows course series for children as an expandable list: each group is a series header and each
 * child row is a course, optionally with a small grid of its lessons. The fragment inflates the
 * list with a footer, attaches GroupListAdapter in onViewCreated, and loadSeries sends the request
 * whose results go to seriesCallback, which is cancelled in onDestroy. The adapter hides groups
 * whose course list is empty, so every group lookup turns a shown position into a data-list index
 * through groupIndex.
 */
package com.zenverio.smartpiano.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.Optional;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.adapter.BaseExpandableAdapter;
import com.zenverio.smartpiano.adapter.BaseListAdapter;
import com.zenverio.smartpiano.api.RestCallback;
import com.zenverio.smartpiano.api.RestClient;
import com.zenverio.smartpiano.api.course.model.Course;
import com.zenverio.smartpiano.api.course.model.Lesson;
import com.zenverio.smartpiano.base.BaseFragment;
import com.zenverio.smartpiano.model.WrapperModel;
import com.zenverio.smartpiano.util.AppUtils;
import com.zenverio.smartpiano.util.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ChildSeriesFragment extends BaseFragment {

    @InjectView(R.id.list_view)
    ExpandableListView mListView;

    List<WrapperModel<Course>> seriesList = new ArrayList<>();

    GroupListAdapter adapter;

    /**
     * The callback is built once with the fragment itself, and loadSeries reuses this one instance
     * for every request.
     */
    RestCallback<HashMap<Integer, WrapperModel<Course>>> seriesCallback = new ChildSeriesCallback(this);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_child_series, container, false);
        ButterKnife.inject(this, v);
        // Null removes the default expand and collapse arrow from the group headers.
        mListView.setGroupIndicator(null);

        View view = View.inflate(context, R.layout.layout_child_serise_foot, null);
        // The footer is added here, before onViewCreated calls setAdapter, which older Android
        // versions require for footers. Passing false makes it unselectable.
        mListView.addFooterView(view, null, false);
        return v;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter is made once the view exists. Until data is set, getGroupCount treats a null
        // data list as zero groups.
        adapter = new GroupListAdapter(context);
        mListView.setAdapter(adapter);
        mListView.setOnChildClickListener(new ChildSeriesClickListener(this));
        startLoading();
    }

    @Override
    public void loadSeries() {
        // Sends the children's series request and hands its results to the shared seriesCallback.
        RestClient.getClient().getCourseService().requestSeriesOfChild(seriesCallback);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the one callback instance that every loadSeries request was given.
        seriesCallback.cancel();
    }

    /**
     * Adapter over the series data: each WrapperModel is a group, and its list field holds that
     * group's courses.
     */
    static class GroupListAdapter extends BaseExpandableAdapter<WrapperModel<Course>> {

        public GroupListAdapter(Context context) {
            super(context);
        }

        @Override
        public int getGroupCount() {
            // Starts from the entry count and subtracts each entry whose list AppUtils.isEmpty
            // rejects. With four entries where only the second has no courses, the count is 3. A
            // null data list gives 0.
            int listSize = 0;
            if (mDataList != null) {
                listSize = mDataList.size();
                for (WrapperModel<Course> model : mDataList) {
                    if (AppUtils.isEmpty(model.list)) {
                        listSize--;
                    }
                }
            }
            return listSize;
        }

        /**
         * Index in the data list of the shown group at groupPosition, skipping the groups whose
         * course list is empty, as getGroupCount does.
         */
        private int groupIndex(int groupPosition) {
            int index = -1;
            // Walks the data list and counts only non-empty entries until shown reaches
            // groupPosition. For entries [A, empty, B] and groupPosition 1, index 0 makes shown 0,
            // index 1 is skipped, and index 2 makes shown 1, so 2 is returned. groupPosition must
            // be below getGroupCount(), which getChildrenCount checks first.
            for (int shown = -1; shown < groupPosition; ) {
                if (!AppUtils.isEmpty(mDataList.get(++index).list)) {
                    shown++;
                }
            }
            return index;
        }

        @Override
        public Object getGroup(int groupPosition) {
            return mDataList.get(groupIndex(groupPosition));
        }

        /**
         * A position at or past the group count, or a group whose list is null, reports 0 children.
         */
        @Override
        public int getChildrenCount(int groupPosition) {
            int count = 0;
            if (groupPosition < getGroupCount()) {
                List<Course> children = mDataList.get(groupIndex(groupPosition)).list;
                count = children == null ? 0 : children.size();
            }
            return count;
        }

        @Override
        public Object getChild(int groupPosition, int childPosition) {
            // Maps the shown group to its data entry the same way getGroup does. A null course
            // list yields a null child.
            List<Course> children = mDataList.get(groupIndex(groupPosition)).list;
            return children == null ? null : children.get(childPosition);
        }

        /**
         * A new header is inflated on every call and convertView is never reused. The groups 0 to 3
         * of the data list get the series 1 to 4 texts. Any other group keeps the series 1 text set
         * before the switch.
         */
        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            View view = View.inflate(mContext, R.layout.layout_header_series, null);
            // Every header gets a 10dp top gap, converted to pixels for setPadding.
            view.setPadding(0, (int) AppUtils.dpToPx(10.0f, mContext), 0, 0);
            TextView title = (TextView) view.findViewById(R.id.title);
            TextView desc = (TextView) view.findViewById(R.id.desc);
            String strTitle = null;
            String strDesc = null;
            Resources resources = mContext.getResources();
            strTitle = resources.getString(R.string.series_1);
            strDesc = resources.getString(R.string.series_level_1);
            // The switch uses the data-list index, not the shown position, so a hidden empty group
            // does not shift the titles. With entry 1 empty, shown position 1 maps to index 2 and
            // gets the series 3 texts.
            switch (groupIndex(groupPosition)) {
                case 0:
                    strTitle = resources.getString(R.string.series_1);
                    strDesc = resources.getString(R.string.series_level_1);
                    break;
                case 1:
                    strTitle = resources.getString(R.string.series_2);
                    strDesc = resources.getString(R.string.series_level_2);
                    break;
                case 2:
                    strTitle = resources.getString(R.string.series_3);
                    strDesc = resources.getString(R.string.series_level_3);
                    break;
                case 3:
                    strTitle = resources.getString(R.string.series_4);
                    strDesc = resources.getString(R.string.series_level_4);
                    break;
                default:
                    break;
            }
            title.setText(strTitle);
            desc.setText(strDesc);
            view.setClickable(true);
            return view;
        }

        @Override
        public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            ChildViewHolder holder = null;
            // Holder reuse: a fresh row gets a ChildViewHolder stored as its tag, and a recycled
            // row returns that same holder, so bind only updates the contents.
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.list_item_course_series, parent, false);
                holder = new ChildViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ChildViewHolder) convertView.getTag();
            }
            Course course = (Course) getChild(groupPosition, childPosition);
            holder.bind(course);
            return convertView;
        }

        /**
         * Fills a course row's lesson grid with up to three lesson titles and a trailing show-all
         * cell.
         */
        private static class LessonGridAdapter extends BaseListAdapter<Lesson> {
            protected LessonGridAdapter(Context context) {
                super(context);
            }

            @Override
            public int getCount() {
                // Returns either 0 or 4 cells. A list with fewer than three lessons shows no grid.
                // With three or more, positions 0 to 2 show the first three titles and position 3
                // shows the show-all cell.
                return AppUtils.isEmpty(mDataList) || mDataList.size() < 3 ? 0 : 4;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // A new TextView is built for every cell, and convertView is not reused.
                TextView tv = new TextView(mContext);
                tv.setSingleLine();
                tv.setEllipsize(TextUtils.TruncateAt.END);
                int dp6 = mContext.getResources().getDimensionPixelOffset(R.dimen.widget_course_series_grid_item_padding);
                // getDimensionPixelSize already converts the dimension to pixels, so the size is
                // set in PX units to avoid scaling it twice.
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelSize(R.dimen.common_sp));
                tv.setBackgroundResource(R.drawable.shape_stroke_black);
                tv.setPadding(dp6, dp6, dp6, dp6);

                // the fourth cell links to the full lesson list
                if (position == 3) {
                    tv.setText(mContext.getResources().getString(R.string.show_all));
                } else {
                    tv.setText(mDataList.get(position).title);
                }
                return tv;
            }
        }

        /**
         * Non-static, so bind can read the outer adapter's mContext. The grid field stays null
         * when the row layout has no grid_view.
         */
        class ChildViewHolder {
            @InjectView(R.id.grid_view)
            @Optional
            GridView mGridView;
            @InjectView(R.id.image)
            ImageView mImageView;
            @InjectView(R.id.name)
            TextView mNameView;
            @InjectView(R.id.count)
            TextView mCountView;
            private LessonGridAdapter lessonAdapter;

            ChildViewHolder(View v) {
                ButterKnife.inject(this, v);
            }

            protected void bind(Course course) {
                ImageLoader.load(course.pic).into(mImageView);
                mNameView.setText(course.name);
                // The lesson_count resource is used as a format string, with the course's
                // lessonCount as its argument.
                String lessonCount = String.format(mContext.getString(R.string.lesson_count), course.lessonCount);
                mCountView.setText(lessonCount);
                if (mGridView != null) {
                    // A new grid adapter is made on every bind, replacing the one from the row's
                    // previous course.
                    lessonAdapter = new LessonGridAdapter(mContext);
                    lessonAdapter.setDataList(course.lessons);
                    mGridView.setAdapter(lessonAdapter);

                }
            }
        }
    }
}
