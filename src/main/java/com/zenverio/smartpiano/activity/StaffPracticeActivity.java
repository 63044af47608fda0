/*
 * Builds four choice lists from parallel arrays and resource string arrays: operation titles,
 * clefs, key signatures and note counts. Each entry is a map under the shared drawable, title and
 * data keys that the adapters read. Tapping an operation calls showPage, which shows the matching
 * child of staffStudyArea and records the choice. The start button reads the checked position of
 * each grid, looks up that item's data value, starts PracticeActivity and closes. onCreate checks
 * the first item of every list so that each starts with a selection.
 */
package com.zenverio.smartpiano.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.adapter.BaseListAdapter;
import com.zenverio.smartpiano.track.Zhuge;
import com.zenverio.smartpiano.util.AppUtils;
import com.zenverio.smartpiano.widget.WrapGridView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Lets the user pick a practice mode. Mode 0 also takes a clef, a key signature and a note count
 * to pass to the reading test in PracticeActivity.
 */
public class StaffPracticeActivity extends Activity implements AdapterView.OnItemClickListener {

    /**
     * Its children are pages indexed like the operation list items, and showPage shows child i for
     * item i.
     */
    private ViewGroup staffStudyArea;

    ListView operationListView;
    WrapGridView clefGridView;
    GridView signatureGridView;
    WrapGridView noteGridView;

    private List<Map<String, Object>> operationData;
    private List<Map<String, Object>> clefData;
    private List<Map<String, Object>> signatureData;
    private List<Map<String, Object>> noteData;

    /**
     * clefDrawables, clefValues and the clef_title array are parallel. The loop runs over
     * clefValues, so clef_title needs at least 3 entries.
     */
    private final int[] clefDrawables = {
            R.drawable.selector_clef_treble, R.drawable.selector_clef_bass, R.drawable.selector_clef_grand,
    };
    private final int[] clefValues = {100, 101, 102};

    /**
     * Parallel to signatureTypes by index, not by enum order. Index 2 pairs the F drawable with
     * kSignatureTypeF, whose ordinal is 10, so it sends 110.
     */
    private final int[] signatureDrawables = {
            R.drawable.selector_signature_c, R.drawable.selector_signature_g, R.drawable.selector_signature_f,
            R.drawable.selector_signature_d, R.drawable.selector_signature_bb, R.drawable.selector_signature_a,
            R.drawable.selector_signature_eb, R.drawable.selector_signature_e, R.drawable.selector_signature_ab,
            R.drawable.selector_signature_b, R.drawable.selector_signature_db,
            R.drawable.selector_signature_cj, R.drawable.selector_signature_cb, R.drawable.selector_signature_fj,
            R.drawable.selector_signature_gb,
    };
    private final SignatureType[] signatureTypes = {
            SignatureType.kSignatureTypeC, SignatureType.kSignatureTypeG, SignatureType.kSignatureTypeF,
            SignatureType.kSignatureTypeD, SignatureType.kSignatureTypeBb, SignatureType.kSignatureTypeA,
            SignatureType.kSignatureTypeEb, SignatureType.kSignatureTypeE, SignatureType.kSignatureTypeAb,
            SignatureType.kSignatureTypeB, SignatureType.kSignatureTypeDb,
            SignatureType.kSignatureTypeCj, SignatureType.kSignatureTypeCb, SignatureType.kSignatureTypeFj,
            SignatureType.kSignatureTypeGb,
    };

    private final int[] noteDrawables = {
            R.drawable.selector_note_one, R.drawable.selector_note_two,
            R.drawable.selector_note_three, R.drawable.selector_note_four,
    };
    /**
     * Sent as "noteNum", one value per noteDrawables entry. note_title needs at least 4 entries.
     */
    private final int[] noteValues = {1, 2, 3, 4,};

    /**
     * SignatureAdapter reads the literal "drawable", so keyDrawable must keep that value.
     */
    private final String keyDrawable = "drawable";
    private final String keyTitle = "title";
    private final String keyData = "data";

    /**
     * Written only by showPage and read by the start button to choose the mode.
     */
    private int selectedPosition = 0;

    /**
     * Must run before any adapter is created, because the adapters receive these lists.
     */
    private void initData() {
        operationData = new ArrayList<Map<String, Object>>();
        String[] titles = getResources().getStringArray(R.array.staff_study_operation_choice);
        for (int i = 0; i < titles.length; i++) {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put(keyTitle, titles[i]);
            operationData.add(map);
        }

        clefData = new ArrayList<Map<String, Object>>();
        String[] clefTitles = getResources().getStringArray(R.array.clef_title);
        for (int i = 0; i < clefValues.length; i++) {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put(keyDrawable, clefDrawables[i]);
            map.put(keyData, clefValues[i]);
            map.put(keyTitle, clefTitles[i]);
            clefData.add(map);
        }

        signatureData = new ArrayList<Map<String, Object>>();
        for (int i = 0; i < signatureDrawables.length; i++) {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put(keyDrawable, signatureDrawables[i]);
            // A data value of 100 + ordinal: the Bb entry at index 4 has ordinal 9 and sends 109.
            map.put(keyData, (100 + signatureTypes[i].ordinal()));
            signatureData.add(map);
        }

        String[] noteTitles = getResources().getStringArray(R.array.note_title);
        noteData = new ArrayList<Map<String, Object>>();
        for (int i = 0; i < noteValues.length; i++) {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put(keyDrawable, noteDrawables[i]);
            map.put(keyTitle, noteTitles[i]);
            map.put(keyData, noteValues[i]);
            noteData.add(map);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_staff_practice);
        initData();

        ((TextView) findViewById(R.id.title)).setText(getString(R.string.staff_study));
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StaffPracticeActivity.this.finish();
            }
        });

        operationListView = (ListView) findViewById(R.id.listview_operation_choice);
        staffStudyArea = (ViewGroup) findViewById(R.id.staff_study_area);
        clefGridView = (WrapGridView) findViewById(R.id.gridview_clef);
        signatureGridView = (GridView) findViewById(R.id.gridview_signature);
        noteGridView = (WrapGridView) findViewById(R.id.gridview_note);

        // The area is sized to 85% of the screen width, so 1080 px gives 918.
        int width = (int)(getResources().getDisplayMetrics().widthPixels * 0.85f);
        // Setting LinearLayout params requires the area's parent to be a LinearLayout.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.width = width;
        staffStudyArea.setLayoutParams(params);

        findViewById(R.id.btn_start_practice).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent();
                // Mode 0 opens the reading test and mode 1 the matching practice, both in
                // PracticeActivity. This activity closes after starting either one.
                switch (selectedPosition) {
                    case 0:
                        i.setClass(StaffPracticeActivity.this, PracticeActivity.class);
                        i.putExtra("practiceType", PracticeActivity.PRACTICE_READING);
                        // Each grid's checked position (the item the user tapped) indexes its
                        // data list.
                        i.putExtra("clefType", (Integer)clefData.get(clefGridView.getCheckedItemPosition()).get(keyData));
                        // The extra is an int array holding a single signature value.
                        i.putExtra("signatureTypes", new int[]{(Integer)signatureData.get(signatureGridView.getCheckedItemPosition()).get(keyData)});
                        i.putExtra("noteNum", (Integer)noteData.get(noteGridView.getCheckedItemPosition()).get(keyData));
                        break;
                    case 1:
                        i.setClass(StaffPracticeActivity.this, PracticeActivity.class);
                        i.putExtra("practiceType", PracticeActivity.PRACTICE_MATCHING);
                        break;
                    default:
                        break;
                }
                startActivity(i);
                finish();
            }
        });

        // Checking the saved position and calling showPage with it makes the visible page agree
        // with the highlighted item.
        operationListView.setAdapter(new SimpleAdapter(this, operationData, R.layout.layout_simple_single_choice_list_item,
                new String[]{keyTitle}, new int[]{R.id.single_choice_title}));
        operationListView.setOnItemClickListener(this);
        operationListView.setItemChecked(selectedPosition, true);
        showPage(selectedPosition);

        clefGridView.setAdapter(new SimpleAdapter(this, clefData, R.layout.layout_simple_grid_item,
                new String[]{keyDrawable, keyTitle}, new int[]{R.id.image, R.id.title}));
        // Each grid starts on its first item, so without a tap the start button sends the first
        // clef (100), C (100) and 1 note.
        clefGridView.setItemChecked(0, true);

        SignatureAdapter adapter = new SignatureAdapter(this);
        adapter.setDataList(signatureData);
        signatureGridView.setAdapter(adapter);
        signatureGridView.setItemChecked(0, true);

        noteGridView.setAdapter(
                new SimpleAdapter(this, noteData, R.layout.layout_simple_grid_item,
                        new String[]{keyDrawable, keyTitle}, new int[]{R.id.image, R.id.title}));
        noteGridView.setItemChecked(0, true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Zhuge.init();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        showPage(position);
    }

    /**
     * A position at or beyond the child count hides every page while still recording the position.
     */
    final void showPage(int position) {
        selectedPosition = position;
        int count = staffStudyArea.getChildCount();
        for (int i = 0; i < count; i++) {
            if (i == position) {
                staffStudyArea.getChildAt(i).setVisibility(View.VISIBLE);
            } else {
                staffStudyArea.getChildAt(i).setVisibility(View.GONE);
            }
        }
    }

    /**
     * Values sent to PracticeActivity are 100 + ordinal, so reordering or inserting constants changes
     * them.
     */
    enum SignatureType {
        /**
         * C has ordinal 0 and sends 100. kSignatureTypeCj, the last constant, sends 114.
         */
        kSignatureTypeC,
        kSignatureTypeG,
        kSignatureTypeD,
        kSignatureTypeA,
        kSignatureTypeE,
        kSignatureTypeB,
        kSignatureTypeDb,
        kSignatureTypeAb,
        kSignatureTypeEb,
        kSignatureTypeBb,
        kSignatureTypeF,
        kSignatureTypeCb,
        kSignatureTypeGb,
        kSignatureTypeFj,
        kSignatureTypeCj,
    }

    /**
     * Builds each signature cell as a square-ish ImageView whose height comes from the screen
     * width.
     */
    private static class SignatureAdapter extends BaseListAdapter<Map<String, Object>> {

        private int cellSize;

        public SignatureAdapter (Context context) {
            super(context);
            // Assumes five columns with six gaps. For a 1080 px screen and 10 px spacing, (1080 -
            // 60) / 5 = 204, and 80% of that gives a cell height of 163.
            float width = (AppUtils.getScreenWidth(context) - 6 * context.getResources().getDimension(R.dimen.gridview_horizontal_spacing))
                    / 5f;
            this.cellSize = (int) (width * 0.8f);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // convertView is not reused, so each call builds a fresh ImageView.
            ImageView image = new ImageView(mContext);
            image.setBackgroundResource(R.drawable.shape_signature_grid_item_background);
            image.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            // The cell fills its column's width and takes cellSize as its height.
            image.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, cellSize, Gravity.CENTER));
            image.setImageResource((Integer) getItem(position).get("drawable"));
            return image;
        }
    }
}
