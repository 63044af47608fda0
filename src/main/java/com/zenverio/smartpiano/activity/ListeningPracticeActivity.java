/*
 * Two choice lists are built from string arrays and shown with SimpleAdapter: modes whose data
 * value is their array index, and note counts 1 to 4 with matching drawables. The screen shows the
 * tip for the checked mode and sizes the operation area to the screen width. After creation it
 * connects the MIDI device, turns its lights off, and lights two octaves on the on-screen
 * keyboard. On stop it dismisses the keyboard guide and turns the device lights off again.
 */
package com.zenverio.smartpiano.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.track.Zhuge;
import com.zenverio.smartpiano.widget.tone.KeyboardView;
import com.soltevo.musiccore.MidiDeviceManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Lets the user choose a listening-practice mode and a note count, then starts the listening
 * practice in PracticeActivity with them as "modeType" and "noteNum".
 */
public class ListeningPracticeActivity extends Activity {

  ListView modeListView;
  TextView modeTipsView;
  KeyboardView keyboardView;
  GridView noteGridView;

  /**
   * noteDrawables and noteValues are indexed by position in the note_title array, so that array
   * may have at most four entries or loadData indexes past their end.
   */
  private final int[] noteDrawables = new int[]{
      R.drawable.selector_note_one,
      R.drawable.selector_note_two,
      R.drawable.selector_note_three,
      R.drawable.selector_note_four};
  private final int[] noteValues = new int[]{1, 2, 3, 4};

  private List<Map<String, Object>> modeItems;
  private List<Map<String, Object>> noteItems;

  /**
   * Keys shared by loadData, the adapters' from arrays and the start button, which reads dataKey
   * back out.
   */
  private final String drawableKey = "drawable";
  private final String titleKey = "title";
  private final String dataKey = "data";

  /**
   * Initial checked positions, applied in onCreate after the adapters are set.
   */
  int selectedModeIndex = 0;
  private int selectedNoteIndex = 0;

  private void loadData() {
    modeItems = new ArrayList<>();
    String[] modes = getResources().getStringArray(R.array.listening_practice_mode);
    for (int i = 0; i < modes.length; i++) {
      Map<String, Object> map = new HashMap<>();
      map.put(titleKey, modes[i]);
      // The mode's data value is its position, so the "modeType" sent later equals the index into
      // listening_practice_mode.
      map.put(dataKey, i);
      modeItems.add(map);
    }

    noteItems = new ArrayList<>();
    String[] notes = getResources().getStringArray(R.array.note_title);
    for (int i = 0; i < notes.length; i++) {
      Map<String, Object> map = new HashMap<>();
      map.put(drawableKey, noteDrawables[i]);
      map.put(titleKey, notes[i]);
      map.put(dataKey, noteValues[i]);
      noteItems.add(map);
    }
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_listening_practice);

    loadData();

    TextView actionbarTitle = (TextView) findViewById(R.id.title);
    actionbarTitle.setText(getString(R.string.listen_practice));

    findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        finish();
      }
    });

    modeListView = (ListView) findViewById(R.id.listview_mode_choice);
    modeTipsView = (TextView) findViewById(R.id.mode_tips);
    keyboardView = (KeyboardView) findViewById(R.id.key_board_view);
    noteGridView = (GridView) findViewById(R.id.gridview_note);

    // 操作区域占屏幕宽度的85%
    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.WRAP_CONTENT,
        LinearLayout.LayoutParams.MATCH_PARENT);
    // Example: a 1920 px wide screen gives 1920 × 0.85 = 1632 px for the operation area.
    lp.width = (int) (ListeningPracticeActivity.this.getResources().getDisplayMetrics().widthPixels * 0.85f);
    findViewById(R.id.operation_area).setLayoutParams(lp);

    findViewById(R.id.btn_start_practice).setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        int selected = modeListView.getCheckedItemPosition();
        // If no mode row is checked the mode type is sent as -1.
        int type = selected == ListView.INVALID_POSITION ? -1 : (int) modeItems.get(selected).get(dataKey);
        // Relies on a note cell being checked, which onCreate ensures with setItemChecked; the
        // value sent is the note count from noteValues, such as 3 for the third cell.
        int noteCount = (int) noteItems.get(noteGridView.getCheckedItemPosition()).get(dataKey);

        Intent intent = new Intent(ListeningPracticeActivity.this, PracticeActivity.class);
        intent.putExtra("practiceType", PracticeActivity.PRACTICE_LISTENING);
        intent.putExtra("modeType", type);
        intent.putExtra("noteNum", noteCount);
        startActivity(intent);
      }
    });

    modeListView.setAdapter(new SimpleAdapter(this, modeItems, R.layout.layout_simple_single_choice_list_item,
        new String[]{titleKey},
        new int[]{R.id.single_choice_title}));

    noteGridView.setAdapter(new SimpleAdapter(this, noteItems, R.layout.layout_simple_grid_item,
        new String[]{drawableKey, titleKey},
        new int[]{R.id.image, R.id.title}));

    String[] tips = getResources().getStringArray(R.array.listening_practice_mode_tips);
    // With selectedModeIndex 0 the loop finds row 0 checked and shows tips[0]; the tips array is
    // indexed by mode position, so it needs an entry for every mode row.
    modeListView.setItemChecked(selectedModeIndex, true);
    for (int i = 0; i < tips.length; i++) {
      if (modeListView.isItemChecked(i)) {
        modeTipsView.setText(tips[i]);
        break;
      }
    }

    modeListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        modeTipsView.setText(tips[position]);
      }
    });

    // Pre-checks the first note cell, so the start button always has a note count to read.
    noteGridView.setItemChecked(selectedNoteIndex, true);
  }

  @Override protected void onPostCreate(Bundle savedInstanceState) {
    super.onPostCreate(savedInstanceState);

    // Runs after onCreate has bound keyboardView; the key colours and two-octave lighting are
    // applied on the UI thread 200 ms later through postDelayed.
    MidiDeviceManager.getInstance().connectDevice();
    MidiDeviceManager.getInstance().turnOffAllLights();
    keyboardView.postDelayed(new Runnable() {
      @Override public void run() {
        keyboardView.setBlackKeyColor(Color.parseColor("#f63133"));
        keyboardView.setWhiteKeyColor(Color.parseColor("#f63133"));
        keyboardView.turnOnTwoOctaves();
      }
    }, 200);
  }

  @Override protected void onResume() {
    super.onResume();
    Zhuge.init();
  }

  @Override protected void onStop() {
    super.onStop();
    // Leaving the screen dismisses the on-screen guide and turns the device lights off, the same
    // reset onPostCreate does on entry.
    keyboardView.dismissGuide();
    MidiDeviceManager.getInstance().connectDevice();
    MidiDeviceManager.getInstance().turnOffAllLights();
  }
}
