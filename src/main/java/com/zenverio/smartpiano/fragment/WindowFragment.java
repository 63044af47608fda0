/*
 * Home screen fragment with four entry buttons, a short play-history list and an animated star.
 * Each button's action records tracking events and calls openMainScreen with a fixed position,
 * which starts the phone or tablet main activity and finishes the current one. onCreateView
 * injects the views, loads the button backgrounds and starts the star animation. onViewCreated
 * loads the song history on a background thread and posts up to three entries to the list on the
 * UI thread. onDestroy releases the button backgrounds before the base class tears down.
 */
package com.zenverio.smartpiano.fragment;

import android.animation.AnimatorSet;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.activity.tablet.MainActivity;
import com.zenverio.smartpiano.adapter.BaseListAdapter;
import com.zenverio.smartpiano.api.course.model.Lesson;
import com.zenverio.smartpiano.api.kara.model.Kara;
import com.zenverio.smartpiano.api.song.model.Song;
import com.zenverio.smartpiano.app.App;
import com.zenverio.smartpiano.history.data.DataManager2;
import com.zenverio.smartpiano.helper.LayoutHelper;
import com.zenverio.smartpiano.stats.AppStartTracker;
import com.zenverio.smartpiano.track.EventTracker;
import com.zenverio.smartpiano.track.Zhuge;
import com.zenverio.smartpiano.util.BitmapUtil;
import com.zenverio.smartpiano.util.ImageLoader;
import com.zenverio.smartpiano.util.SongNavigator;

import java.util.HashMap;
import java.util.List;

public class WindowFragment extends BaseFragment2 implements AdapterView.OnItemClickListener {

    @InjectView(R.id.history_view)
    View historyView;
    @InjectView(R.id.history_list)
    ListView historyListView;

    @InjectView(R.id.btn_video)
    View mLessonGuideView;
    @InjectView(R.id.btn_led)
    View mSongGuideView;
    @InjectView(R.id.btn_kara)
    View mKaraGuideView;
    @InjectView(R.id.btn_music_lab)
    View mLabGuideView;
    @InjectView(R.id.star)
    ImageView starImgView;
    private Animation starAnimation;

    /**
     * The four button actions differ only in their tracking calls and target position: course 4,
     * music lab 2, practice 3, kara 5.
     */
    @OnClick(R.id.btn_video)
    public void actionCourse() {
        HashMap<String, Object> valueMap = new HashMap<String, Object>();
        valueMap.put("page", "首页");
        Zhuge.track("进入视频教程", valueMap);
        EventTracker.trackEvent("HOME_VIDEO_TUTORIAL");
        EventTracker.trackAction(null, 20);

        openMainScreen(4);
    }

    @OnClick(R.id.btn_music_lab)
    public void actionMusicLab() {
        HashMap<String, Object> valueMap = new HashMap<String, Object>();
        valueMap.put("page", "首页");
        Zhuge.track("进入音乐实验室", valueMap);

        openMainScreen(2);
    }

    @OnClick(R.id.btn_led)
    public void actionPractice() {
        HashMap<String, Object> valueMap = new HashMap<String, Object>();
        valueMap.put("page", "首页");
        Zhuge.track("进入跟灯练习", valueMap);
        // openMainScreen returns normally after finishing the activity, so the EventTracker calls
        // below still run.
        openMainScreen(3);

        EventTracker.trackEvent("HOME_PRACTICE");
        EventTracker.trackAction(null, 21);
    }

    @OnClick(R.id.btn_kara)
    public void actionKaraGame() {
        HashMap<String, Object> valueMap = new HashMap<String, Object>();
        valueMap.put("page", "首页");
        Zhuge.track("进入卡拉游戏", valueMap);

        EventTracker.trackEvent("HOME_KARA");
        EventTracker.trackAction(null, 22);

        openMainScreen(5);
    }

    /**
     * Chooses the tablet or phone MainActivity from App.isTablet and passes pos as the position
     * extra. It then finishes the current activity so the home screen is not left in the back
     * stack beneath the main screen.
     */
    private void openMainScreen(int pos) {
        Intent intent;

        if (App.isTablet()) {
            intent = new Intent(getActivity(), MainActivity.class);
        } else {
            intent = new Intent(getActivity(), com.zenverio.smartpiano.activity.phone.MainActivity.class);
        }

        intent.putExtra("position", pos);
        startActivity(intent);
        getActivity().finish();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_window, container, false);
        ButterKnife.inject(this, view);

        // Backgrounds loaded here are released in onDestroy through BitmapUtil.recycleBackground
        // for the same four views.
        ImageLoader.loadBackground(mLessonGuideView);
        ImageLoader.loadBackground(mSongGuideView);
        ImageLoader.loadBackground(mKaraGuideView);
        ImageLoader.loadBackground(mLabGuideView);

        historyListView.setOnItemClickListener(this);
        LayoutHelper.setup(getActivity());

        // Runs on each onCreateView, so a recreated view restarts the star animation.
        starAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.new_star);
        starImgView.startAnimation(starAnimation);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start of the fragment, not just the first.
        AppStartTracker.getInstance().track(getActivity());
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        final DataManager2 dataManager = DataManager2.getInstance();
        // Loads the play history off the main thread, then shows it on the UI thread
        new Thread(new Runnable() {

            @Override
            public void run() {
                List<Song> songList = dataManager.getSongHistory().load();
                // Keeps at most the first three songs: five loaded songs show the first three, and
                // two show both. subList is a view over the loaded list, not a copy, and a null
                // result passes through as null.
                final List<Song> song = null!= songList && songList.size()>3? songList.subList(0, 3):songList;
                final Activity activity = getActivity();
                // getActivity is null if the fragment was detached while loading, and then nothing
                // is posted.
                if (activity != null) {
                    Runnable action = new Runnable() {
                        @Override
                        public void run() {
                            // The history block becomes visible whatever the trimmed list holds.
                            historyView.setVisibility(View.VISIBLE);

                            MixedListAdapter<Song> songMixedListAdapter = new MixedListAdapter<>(activity, song);
                            historyListView.setAdapter(songMixedListAdapter);

                        }
                    };
                    activity.runOnUiThread(action);
                }
            }
        }).start();
    }

    @Override
    public void onDestroy() {
        if (guideAnimator != null) {
            guideAnimator.end();
            guideAnimator = null;
        }
        // Pairs with the loadBackground calls in onCreateView and runs before super.onDestroy.
        BitmapUtil.recycleBackground(mLessonGuideView);
        BitmapUtil.recycleBackground(mSongGuideView);
        BitmapUtil.recycleBackground(mKaraGuideView);
        BitmapUtil.recycleBackground(mLabGuideView);
        super.onDestroy();
    }

    private AnimatorSet guideAnimator;

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        Song song = (Song) adapterView.getItemAtPosition(position);
        HashMap<String, Object> valueMap = new HashMap<String, Object>();
        valueMap.put("page", "首页");
        valueMap.put("staffName", song.title);
        valueMap.put("staffID", song.id);
        // position is zero-based, so the first row is tracked as staffPosition 1.
        valueMap.put("staffPosition", position + 1);
        valueMap.put("staffDifficulty", song.level);
        Zhuge.track("跟灯历史", valueMap);

        SongNavigator.openSong(getActivity(), song);
    }

    /**
     * Shows Lesson, Song or Kara items as single-line white text cut with an ellipsis at the end;
     * any other item type gets a row with no text.
     */
    static final class MixedListAdapter<T> extends BaseListAdapter<T> {

        public MixedListAdapter(Context context, List<T> itemList) {
            super(context);
            setDataList(itemList);
        }

        @SuppressLint("ViewHolder")
        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // A new TextView is built on every call and the recycled view is ignored, which the
            // SuppressLint annotation keeps lint from flagging.
            TextView fragmentText = new TextView(mContext);
            fragmentText.setSingleLine();
            fragmentText.setEllipsize(TextUtils.TruncateAt.END);
            // setTextSize(float) uses scaled pixels: 18 on tablets, 16 on phones.
            fragmentText.setTextSize(App.isTablet() ? 18 : 16);
            fragmentText.setTextColor(Color.WHITE);

            T item = getItem(i);
            if (item instanceof Lesson) {
                Lesson lesson = (Lesson) item;
                fragmentText.setText(lesson.title);
            } else if (item instanceof Song) {
                Song song = (Song) item;
                fragmentText.setText(song.title);
            } else if (item instanceof Kara) {
                Kara kara = (Kara) item;
                fragmentText.setText(kara.name);
            }
            // Padding is in pixels: none on the left, 25 on the top, right and bottom.
            fragmentText.setPadding(0, 25, 25, 25);
            return fragmentText;
        }
    }
}
