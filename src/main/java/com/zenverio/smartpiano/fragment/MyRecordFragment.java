/*
 * Lists saved recordings: every Record is loaded from a RecordRepository when the view is created,
 * and RecordAdapter shows each one's title and creation time. The fragment and its adapter share
 * one records list, and deleteRecord keeps the list, the screen and storage in step while also
 * deleting the recording's files. Item taps go to a RecordItemClickListener.
 */
package com.zenverio.smartpiano.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.adapter.BaseListAdapter;
import com.zenverio.smartpiano.api.song.model.Record;
import com.zenverio.smartpiano.db.record.RecordRepository;
import com.zenverio.smartpiano.record.RecordPlayerDialog;
import com.zenverio.smartpiano.util.FileUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class MyRecordFragment extends BaseFragment2 {

  @InjectView(R.id.list_view) ListView mListView;

  private RecordRepository recordRepository;
  private RecordAdapter adapter;
  private List<Record> records;

  RecordPlayerDialog playerDialog;

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.fragment_my_record, container, false);
    ButterKnife.inject(this, rootView);

    // A new repository and a fresh query run on every view creation, so the list matches what is
    // stored at that moment.
    recordRepository = new RecordRepository();
    records = recordRepository.queryAll();
    adapter = new RecordAdapter(activity);
    adapter.setDataList(records);
    mListView.setAdapter(adapter);
    mListView.setOnItemClickListener(new RecordItemClickListener(this));
    return rootView;
  }

  /**
   * The row leaves the screen first, then the stored entry is deleted, then the midiPath and
   * audioPth files. The list's remove finds the record by equals.
   */
  final void deleteRecord(Record record) {
    records.remove(record);
    adapter.setDataList(records);
    adapter.notifyDataSetChanged();
    recordRepository.delete(record);
    FileUtils.deleteFile(record.midiPath);
    FileUtils.deleteFile(record.audioPth);
  }

  private static class RecordAdapter extends BaseListAdapter<Record> {

    /**
     * Starts from the locale's date format, but the constructor replaces its pattern with
     * month.day hour:minute, so rows show no year; createTime is read as epoch milliseconds by new
     * Date.
     */
    private SimpleDateFormat dateFormat = (SimpleDateFormat) SimpleDateFormat.getDateInstance();

    protected RecordAdapter(Context context) {
      super(context);
      dateFormat.applyPattern("MM.dd HH:mm");
    }

    /**
     * Rows are reused through convertView with their ViewHolder kept as the tag, so id lookups
     * happen only when a row is first inflated.
     */
    @Override public View getView(int position, View convertView, ViewGroup parent) {
      ViewHolder holder;
      if (convertView == null) {
        convertView = mInflater.inflate(R.layout.list_item_record, parent, false);
        holder = new ViewHolder(convertView);
        convertView.setTag(holder);
      } else {
        holder = (ViewHolder) convertView.getTag();
      }
      Record record = getItem(position);
      holder.titleView.setText(record.title);
      holder.timeView.setText(dateFormat.format(new Date(record.createTime)));
      return convertView;
    }

    static class ViewHolder {
      TextView titleView;
      TextView timeView;

      public ViewHolder(View root) {
        titleView = (TextView) root.findViewById(R.id.title);
        timeView = (TextView) root.findViewById(R.id.time);
        root.setTag(this);
      }
    }
  }
}
