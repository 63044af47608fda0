/*
 * Lists video lessons and drives their download, play and purchase controls. setDownloadManager
 * must run first: it registers the adapter as a DownloadTask2 listener, and setDataList throws
 * without it. setDataList sets each type 1 lesson's status from pending downloads and files on
 * disk, onDownloadStatusChanged copies task progress into lessons, and getView shows the control
 * matching each lesson's status through ViewHolder. Clicks on a row's controls or on the row
 * itself start, cancel or play a download, or open, buy or log in for a type 2 lesson.
 */
package com.zenverio.smartpiano.download;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.adapter.BaseListAdapter;
import com.zenverio.smartpiano.api.RestClient;
import com.zenverio.smartpiano.api.account.AccountManager;
import com.zenverio.smartpiano.api.course.model.Lesson;
import com.zenverio.smartpiano.track.EventTracker;
import com.zenverio.smartpiano.track.Zhuge;
import com.zenverio.smartpiano.util.HistoryManager;
import com.zenverio.smartpiano.widget.CircleProgressBar;

import java.io.File;
import java.util.HashMap;
import java.util.List;

public class DownloadAdapter extends BaseListAdapter<Lesson> implements DownloadTask2.Listener {

    /**
     * Set only through setDownloadManager; it starts and cancels downloads and reports task
     * changes back to this adapter.
     */
    private DownloadTask2 downloadManager;

    public DownloadAdapter(Context context) {
        super(context);
    }

    public void setDownloadManager(DownloadTask2 downloadManager) {
        this.downloadManager = downloadManager;
        this.downloadManager.addListener(this);
    }

    @Override
    public void setDataList(List<Lesson> lessons) {
        super.setDataList(lessons);

        if (null == downloadManager) {
            throw new NullPointerException("LocalDownloadManager is null");
        }
        // lessons must not be null. A recorded pending download wins over an existing file, so
        // that row shows the pending label. Lessons
        // matching neither keep their incoming status.
        for (Lesson lesson : lessons) {
            // Only type 1 lessons are downloaded to local files; type 2 lessons keep their status,
            // since bindState and onItemClick treat them by purchase flags alone.
            if (1 == lesson.type) {
                File videoFile = DownloadPaths.videoFile(lesson);
                if (DownloadCleaner.hasPendingDownload(lesson.id)) {
                    lesson.status = DownloadManager.STATUS_PENDING;
                } else if (videoFile.exists()) {
                    lesson.status = DownloadManager.STATUS_SUCCESSFUL;
                }
            } else if (2 == lesson.type) {
            }
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Recycled rows reuse the holder kept in the view tag; a new holder is created and tagged
        // only when a row is inflated.
        if (null == convertView) {
            convertView = mInflater.inflate(R.layout.list_item_video_lesson, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        Lesson lesson = getItem(position);
        holder.title.setText(lesson.title);
        // bindState is given the position so the row's clickable controls can find this lesson
        // again in onClick.
        holder.bindState(lesson, position);
        return convertView;
    }

    /**
     * Applies each changed task to the first lesson in the list it belongs to
     * and records that lesson's download id.
     */
    @Override
    public void onDownloadStatusChanged(List<DownloadTask2.Task> task) {
        for (DownloadTask2.Task it : task) {
            for (Lesson lesson : mDataList) {
                if (it.isFor(lesson)) {
                    it.applyTo(lesson);

                    // The download id is saved against the lesson id only when DownloadCleaner
                    // does not know it yet, so repeated status updates do not save it again;
                    // DownloadReceiver maps a finished download back to its lesson through
                    // DownloadCleaner.lessonIdOf.
                    if (!DownloadCleaner.containsDownloadId(lesson.downloadId)) {
                        DownloadCleaner.saveDownloadId(lesson.id, lesson.downloadId);
                    }
                    break;
                }
            }
        }
        // One refresh after the whole batch, rather than one per task.
        notifyDataSetChanged();
    }

    /**
     * Holds one row's views, bound by ButterKnife, and handles clicks on its load, progress and
     * song controls.
     */
    class ViewHolder implements View.OnClickListener {
        @InjectView(R.id.title)
        TextView title;
        @InjectView(R.id.lesson_get)
        TextView load;
        @InjectView(R.id.lesson_progress)
        CircleProgressBar progress;
        @InjectView(R.id.lesson_play)
        ImageView play;
        @InjectView(R.id.song_play)
        ImageView songPlay;
        @InjectView(R.id.buy)
        TextView buy;
        @InjectView(R.id.lesson_pendding)
        TextView pending;

        public ViewHolder(View itemView) {
            ButterKnife.inject(this, itemView);
        }

        /**
         * hideAllViews first clears whatever a recycled row showed, then at most one status
         * control is shown. For type 1, a running lesson with progress 40 shows only the progress
         * ring at 40, and tapping it cancels; pending shows the label, successful the play icon,
         * and any other status, such as 0, the load button. For type 2, a purchasable lesson not
         * yet bought shows buy, otherwise play. The song control is added on top whenever songId
         * is non-empty.
         */
        private void bindState(Lesson lesson, int pos) {
            hideAllViews();

            switch (lesson.type) {
                case 1: {
                    int status = lesson.status;
                    if (DownloadManager.STATUS_RUNNING == status) {
                        progress.setVisibility(View.VISIBLE);
                        progress.setProgress(lesson.progress);
                        progress.setTag(pos);
                        progress.setOnClickListener(this);
                    } else if (DownloadManager.STATUS_PENDING == status) {
                        pending.setVisibility(View.VISIBLE);
                    } else if (DownloadManager.STATUS_SUCCESSFUL == status) {
                        play.setVisibility(View.VISIBLE);
                    } else {
                        load.setVisibility(View.VISIBLE);
                        load.setTag(pos);
                        load.setOnClickListener(this);
                    }
                    break;
                }
                case 2: {//hd
                    if (lesson.purchase && !lesson.bought) {
                        buy.setVisibility(View.VISIBLE);
                    } else {
                        play.setVisibility(View.VISIBLE);
                    }
                    break;
                }
            }

            if (!TextUtils.isEmpty(lesson.songId)) {
                songPlay.setVisibility(View.VISIBLE);
                songPlay.setTag(pos);
                songPlay.setOnClickListener(this);
            }
        }

        /**
         * INVISIBLE keeps each control's space reserved in the row while hiding it.
         */
        private void hideAllViews() {
            play.setVisibility(View.INVISIBLE);
            progress.setVisibility(View.INVISIBLE);
            load.setVisibility(View.INVISIBLE);
            songPlay.setVisibility(View.INVISIBLE);
            buy.setVisibility(View.INVISIBLE);
            pending.setVisibility(View.INVISIBLE);
        }

        @Override
        public void onClick(View v) {
            int viewId = v.getId();
            // The tag is the row position set in bindState just before this listener was attached;
            // only the load, progress and song views receive this listener.
            int tag = (Integer) v.getTag();
            Lesson lesson = getItem(tag);
            if (viewId == R.id.lesson_get) {
                HashMap<String, Object> props = new HashMap<String, Object>();
                props.put("page", "视频教程");
                props.put("lessonName", lesson.title);
                props.put("lessonID", lesson.id);
                props.put("lessonPosition", tag);
                Zhuge.track("视频教程-加载视频", props);

                startDownload(lesson);
            } else if (viewId == R.id.lesson_progress) {
                cancelDownload(lesson);
                HashMap<String, Object> props = new HashMap<String, Object>();
                props.put("page", "视频教程");
                props.put("lessonName", lesson.title);
                props.put("lessonID", lesson.id);
                props.put("lessonPosition", tag);
                Zhuge.track("视频教程-取消下载", props);
            } else if (viewId == R.id.song_play) {
                HashMap<String, Object> props = new HashMap<String, Object>();
                props.put("page", "视频教程");
                props.put("lessonName", lesson.title);
                props.put("lessonID", lesson.id);
                props.put("lessonPosition", tag);
                Zhuge.track("视频教程-进入对应曲谱", props);

                HashMap<String, String> map = new HashMap<String, String>();
                map.put("lesson_id", lesson.id);
                EventTracker.track("TUTORIAL_VIDEO_OPEN_SCORE", map);

                // Fetches the lesson's song by songId asynchronously; SongCallback receives the
                // reply together with this holder.
                RestClient.getClient().getSongService().requestSong(lesson.songId,
                        new SongCallback(this));
            }
        }
    }

    /**
     * Only lessons with status 0 start; any other status, such as failed, makes this a no-op. A
     * return of -1 from start is treated as failure and shown as a toast; otherwise the list is
     * refreshed and the download recorded with EventTracker. The lesson's status is not changed
     * here.
     */
    private void startDownload(Lesson lesson) {
        if (0 == lesson.status) {
            if (-1L != downloadManager.start(lesson)) {
                notifyDataSetChanged();
                EventTracker.recordDownload(lesson.id, 4);
            } else {
                Toast.makeText(mContext, R.string.download_fail, Toast.LENGTH_SHORT).show();
            }
        }

    }

    private void cancelDownload(Lesson lesson) {
        if (DownloadManager.STATUS_RUNNING == lesson.status ||
                DownloadManager.STATUS_PENDING == lesson.status) {
            // Resetting the status to 0 first lets bindState show the load button again and lets
            // startDownload accept the lesson later.
            lesson.status = 0;
            downloadManager.cancel(lesson);
            notifyDataSetChanged();
        }
    }

    public void onItemClick(Activity context, int position) {
        // A negative position, such as -1, is clamped to 0, so the first lesson is used.
        int i = Math.max(0, position);
        Lesson lesson = getItem(i);

        switch (lesson.type) {
            case 1:
                int status = lesson.status;
                if (DownloadManager.STATUS_SUCCESSFUL == status) {
                    // Local paths are filled in just before playback; midiPath is set only when
                    // the lesson has a keyGuideUrl.
                    lesson.path = DownloadPaths.videoFile(lesson).getAbsolutePath();
                    if (! TextUtils.isEmpty(lesson.keyGuideUrl)) {
                        lesson.midiPath = DownloadPaths.getMidiFile(lesson.id).getAbsolutePath();
                    }
                    HashMap<String, Object> props = new HashMap<String, Object>();
                    props.put("page", "视频教程");
                    props.put("lessonName", lesson.title);
                    props.put("lessonID", lesson.id);
                    props.put("lessonPosition", position);
                    Zhuge.track("视频教程-播放视频", props);

                    HistoryManager.playLesson(mContext, lesson);
                } else if (status != DownloadManager.STATUS_RUNNING && status != DownloadManager.STATUS_PENDING) {
                    startDownload(lesson);
                    HashMap<String, Object> props = new HashMap<String, Object>();
                    props.put("page", "视频教程");
                    props.put("lessonName", lesson.title);
                    props.put("lessonID", lesson.id);
                    props.put("lessonPosition", position);
                    Zhuge.track("视频教程-加载视频", props);
                } else {
                    cancelDownload(lesson);
                }
                break;
            case 2: //hd
                // An unbought purchasable lesson needs a logged-in account before the buy screen
                // opens; otherwise the login screen is opened.
                if (lesson.purchase && !lesson.bought) {
                    if (AccountManager.hasLogin()) {
                        HashMap<String, Object> props = new HashMap<String, Object>();
                        props.put("page", "视频教程");
                        props.put("lessonName", lesson.title);
                        props.put("lessonID", lesson.id);
                        Zhuge.track("HDpiano查看", props);

                        HistoryManager.buyLesson(context, lesson);
                    } else {
                        HistoryManager.openLogin(context, 102);
                    }
                } else {
                    HistoryManager.openLesson(context, lesson);
                }
                break;
        }
    }

}
