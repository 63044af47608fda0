/*
 * Two linked lists for choosing a tone: picking a category refills the instrument list, and
 * picking an instrument reports it to the listener. render loads the catalogue and opens the first
 * category. setToneType then moves both lists to the instrument that ToneConfig.current assigns to
 * the major, cascading or minor role. The shared mPosition field carries that target into the
 * category click handler, which checks and scrolls to the instrument once its list is rebuilt. Row
 * labels are chosen by the device language.
 */
package com.zenverio.smartpiano.widget.tone;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.adapter.BaseListAdapter;
import com.zenverio.smartpiano.track.ProductConfig;
import com.zenverio.smartpiano.util.AppUtils;
import com.zenverio.smartpiano.util.ToneConfig;

import java.util.List;
import java.util.Locale;

public class ToneSelectView extends LinearLayout {

    public static final int TYPE_TONE_MAJOR = 0;
    public static final int TYPE_TONE_CASCADING = 1;
    public static final int TYPE_TONE_MINOR = 2;

    private ListView mToneCategoriesListView;
    ListView mInstrumentsListView;
    /**
     * Null until setToneType first runs with a current config; holds category 0 and instrument 0
     * when nothing matches.
     */
    Position mPosition;
    OnToneSelectListener mOnToneSelectListener;

    private List<ToneParser.ToneCategory> mToneCategories;
    private int mToneType = TYPE_TONE_MAJOR;

    public ToneSelectView(Context context) {
        super(context);
        initialize(context);
    }

    public ToneSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context);
    }

    public ToneSelectView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize(context);
    }

    private void initialize(final Context context) {
        LayoutInflater.from(context).inflate(R.layout.widget_tone_select, this, true);

        mToneCategoriesListView = (ListView) findViewById(R.id.tone_category_list_view);
        mInstrumentsListView = (ListView) findViewById(R.id.instrument_list_view);
        mToneCategoriesListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                ToneParser.ToneCategory category = (ToneParser.ToneCategory) adapterView.getItemAtPosition(position);

                // Update listView
                InstrumentAdapter adapter = new InstrumentAdapter(context);
                adapter.setDataList(category.list);
                mInstrumentsListView.setAdapter(adapter);

                // setItemChecked
                if (mPosition != null && mPosition.category == position) {
                    mInstrumentsListView.setItemChecked(mPosition.instrument, true);
                    mInstrumentsListView.setSelection(mPosition.instrument);
                }
            }
        });
        mInstrumentsListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                ToneParser.Instrument instrument = (ToneParser.Instrument) adapterView.getItemAtPosition(position);
                if (mOnToneSelectListener != null) {
                    mOnToneSelectListener.onToneSelected(instrument);
                }
            }
        });
    }

    public void render(Context context) {
        // Must run before setToneType, since determineToneTypePosition walks mToneCategories.
        mToneCategories = ToneParser.loadToneCategories(context);
        ToneCategoryAdapter toneCategoryAdapter = new ToneCategoryAdapter(context);
        toneCategoryAdapter.setDataList(mToneCategories);
        // Image ids are indexed by category position, so the chosen array needs at least one entry
        // per category.
        toneCategoryAdapter.setImages(AppUtils.getResourceIdArray(context,
                ProductConfig.isLightEdition() ? R.array.light_tone_category_images : R.array.piano_tone_category_images));
        mToneCategoriesListView.setAdapter(toneCategoryAdapter);

        // Performs the default click for the adapter
        mToneCategoriesListView.setItemChecked(0, true);

        // performItemClick runs the category click handler for position 0, which fills the
        // instrument list without a user tap.
        mToneCategoriesListView.performItemClick(mToneCategoriesListView.getSelectedView(), 0, 0);
    }

    public void setOnToneSelectListener(OnToneSelectListener l) {
        this.mOnToneSelectListener = l;
    }

    public void setToneType(int type) {
        mToneType = type;
        // Update selection
        if (ToneConfig.current != null) {
            // mPosition is set before the click below because the category handler reads it to
            // check the instrument. Example: a target at category 2, instrument 5 checks category
            // 2, then the handler builds that list and checks and scrolls to row 5.
            mPosition = determineToneTypePosition();
            mToneCategoriesListView.setItemChecked(mPosition.category, true);
            mToneCategoriesListView.performItemClick(mToneCategoriesListView.getSelectedView(), mPosition.category, 0);
            // Scrolls the category list so the checked row is visible.
            mToneCategoriesListView.setSelection(mPosition.category);
        }
    }

    private Position determineToneTypePosition() {
        Position position = new Position();
        ToneParser.Instrument instrument;
        // Unknown types fall back to the major tone, the same as TYPE_TONE_MAJOR.
        switch (mToneType) {
            case TYPE_TONE_MAJOR:
                instrument = ToneConfig.current.majorTone;
                break;
            case TYPE_TONE_CASCADING:
                instrument = ToneConfig.current.cascadingTone;
                break;
            case TYPE_TONE_MINOR:
                instrument = ToneConfig.current.minorTone;
                break;
            default:
                instrument = ToneConfig.current.majorTone;
        }
        // Linear scan over categories and then instruments, where the first match by bank and
        // program codes wins. If nothing matches, the returned position stays at category 0,
        // instrument 0.
        int size = mToneCategories.size();
        for (int j = 0; j < size; j++) {
            List<ToneParser.Instrument> list = mToneCategories.get(j).list;
            for (int i = 0; i < list.size(); i++) {
                if (instrument.valueEqualTo(list.get(i))) {
                    position.category = j;
                    position.instrument = i;
                    return position;
                }
            }
        }
        return position;
    }

    public interface OnToneSelectListener {
        public void onToneSelected(ToneParser.Instrument instrument);
    }

    static class Position {
        public int category, instrument;

        /**
         * Only this class creates positions, and each starts at 0 and 0.
         */
        private Position() {}
    }

    static class LocaleViewHolder {
        TextView localNameView;
        TextView foreignNameView;

        // Determine language and set label data
        public void localize(ToneParser.ToneItem item) {
            // Returns without changes when a holder's views were not found.
            if (localNameView == null || foreignNameView == null) return;

            String chineseName, englishName;
            if (item instanceof ToneParser.ToneCategory) {
                ToneParser.ToneCategory category = (ToneParser.ToneCategory) item;
                chineseName = category.chineseName;
                englishName = category.englishName;
            } else {
                ToneParser.Instrument instrument = (ToneParser.Instrument) item;
                chineseName = instrument.chineseName;
                englishName = instrument.englishName;
            }
            String language = Locale.getDefault().getLanguage();
            if (language.equals("zh")) {
                localNameView.setText(chineseName);
                foreignNameView.setText(englishName);
            } else {
                localNameView.setText(englishName);
                foreignNameView.setVisibility(View.GONE);
            }
        }
    }

    private static class ToneCategoryAdapter extends BaseListAdapter<ToneParser.ToneCategory> {

        int[] images;

        public ToneCategoryAdapter(Context context) {
            super(context);
        }

        public void setImages(int[] images) {
            this.images = images;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Rows are recycled: a row is inflated and its holder stored in the tag only when no
            // view is passed in; otherwise the stored holder is reused.
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.list_item_tone_category, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            ToneParser.ToneCategory category = getItem(position);
            holder.image.setImageResource(images[position]);
            holder.localize(category);

            return convertView;
        }

        /**
         * Binds the category row's image and name views so the inherited localize can fill the
         * names.
         */
        static class ViewHolder extends LocaleViewHolder {
            ImageView image;

            public ViewHolder(View convertView) {
                image = (ImageView) convertView.findViewById(R.id.tone_category_image);
                localNameView = (TextView) convertView.findViewById(R.id.tone_category_local_name);
                foreignNameView = (TextView) convertView.findViewById(R.id.tone_category_foreign_name);
            }
        }
    }

    static class InstrumentAdapter extends BaseListAdapter<ToneParser.Instrument> {

        public InstrumentAdapter(Context context) {
            super(context);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Same recycling as the category adapter, but with a plain LocaleViewHolder because
            // instrument rows have no image.
            LocaleViewHolder holder;
            if (convertView == null) {
                holder = new LocaleViewHolder();
                convertView = mInflater.inflate(R.layout.list_item_tone_instrument, parent, false);
                holder.localNameView = (TextView) convertView.findViewById(R.id.instrument_local_name);
                holder.foreignNameView = (TextView) convertView.findViewById(R.id.instrument_foreign_name);
                convertView.setTag(holder);
            } else {
                holder = (LocaleViewHolder) convertView.getTag();
            }
            ToneParser.Instrument instrument = getItem(position);
            holder.localize(instrument);

            return convertView;
        }
    }
}
