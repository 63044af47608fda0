/*
 * Hosts the main screen: a drawer of sections whose choice swaps one fragment into the content
 * frame, under a title bar with search, history and guide buttons. onCreate injects the views,
 * fills the drawer and passes the launch intent to handleIntent, which, like onItemClick, funnels
 * into showPage. showPage keeps currentPosition, the drawer selection, the title, the icon and the
 * button visibility in step with the one visible fragment. It caches fragments by position tag in
 * the FragmentManager and in the fragments array. Subclasses supply openDrawer and the fragment
 * for positions without a built-in page, and nested popups list lesson, song and kara history.
 */
package com.zenverio.smartpiano.activity.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.activity.MusicLabGuideLoadingActivity;
import com.zenverio.smartpiano.activity.SearchActivity;
import com.zenverio.smartpiano.activity.WindowActivity;
import com.zenverio.smartpiano.api.course.model.Lesson;
import com.zenverio.smartpiano.api.kara.model.Kara;
import com.zenverio.smartpiano.api.song.model.Song;
import com.zenverio.smartpiano.app.App;
import com.zenverio.smartpiano.dialog.GuideDialog;
import com.zenverio.smartpiano.dialog.StartupTask;
import com.zenverio.smartpiano.dialog.UpdateDialog;
import com.zenverio.smartpiano.download.DownloadCleaner;
import com.zenverio.smartpiano.download.DownloadPaths;
import com.zenverio.smartpiano.fragment.CourseVideoFragment;
import com.zenverio.smartpiano.fragment.KaraGameFragment;
import com.zenverio.smartpiano.fragment.MusicLabFragment;
import com.zenverio.smartpiano.fragment.PracticeFragment;
import com.zenverio.smartpiano.history.data.DataManager2;
import com.zenverio.smartpiano.history.data.HistoryDataSource;
import com.zenverio.smartpiano.track.EventTracker;
import com.zenverio.smartpiano.track.TrackConstants;
import com.zenverio.smartpiano.track.Zhuge;
import com.zenverio.smartpiano.util.ActivityUtils;
import com.zenverio.smartpiano.util.AppConfig;
import com.zenverio.smartpiano.util.AppUtils;
import com.zenverio.smartpiano.util.FileUtils;
import com.zenverio.smartpiano.util.HistoryManager;
import com.zenverio.smartpiano.util.ScoreSettings;
import com.zenverio.smartpiano.widget.AbstractShowHistoryView;
import com.zenverio.smartpiano.widget.PlaylistView;

import java.util.HashMap;
import java.util.Map;

public abstract class AbstractMainActivity extends BaseActivity3 implements
    AdapterView.OnItemClickListener
{
    /**
     * Drawer row indexes; showPage also uses the same number as the fragment tag and as the index
     * into drawerIcons and drawerTitles.
     */
    public static final int POSITION_0 = 0;
    public static final int POSITION_1 = 1;
    public static final int POSITION_2 = 2;
    public static final int POSITION_3 = 3;
    public static final int POSITION_4 = 4;
    public static final int POSITION_5 = 5;
    public static final int POSITION_6 = 6;

    /**
     * Indexed by position: rows 0 and 1 carry 0 instead of a drawable, since onItemClick sends
     * those rows to search and WindowActivity rather than showing a page.
     */
    private final int[] drawerIcons = {
        0, 0, R.drawable.select_drawer_red, R.drawable.select_drawer_blue,
        R.drawable.select_drawer_green, R.drawable.select_drawer_violet,
        R.drawable.select_drawer_black
    };
    /**
     * Loaded in onCreate before the adapter is attached; its length sets the drawer's row count,
     * and it supplies both the row labels and the bar title.
     */
    private String[] drawerTitles;

    @InjectView(R.id.main_activity_drawer_content) public ListView mDrawerContent;
    @InjectView(R.id.drawer_icon) public ImageView mDrawerIcon;
    @InjectView(R.id.search) protected ImageView mSearchView;
    @InjectView(R.id.history) protected ImageView mHistoryView;
    @InjectView(R.id.title) protected TextView mTitleView;
    @InjectView(R.id.guide) TextView guideTextView;

    /**
     * Every fragment shown since this activity instance was created, keyed by position; showPage
     * hides every entry except the current one. It starts empty on each onCreate, even when the
     * FragmentManager has restored tagged fragments.
     */
    protected SparseArray<Fragment> fragments;

    /**
     * Stays -1 until showPage first runs; onResume uses that value to skip reselecting.
     */
    protected int currentPosition = -1;
    protected int currentTab = -1;

    /**
     * Time of the back press that showed the exit toast; 0 means there has been none yet.
     */
    private long lastBackPressTime = 0;

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        setContentView(R.layout.activity_main);
        // Must run after setContentView, because injection finds the views in the inflated layout.
        ButterKnife.inject(this);

        fragments = new SparseArray<>(4);

        drawerTitles = getResources().getStringArray(R.array.navigator_drawer_titles);
        mDrawerContent.setAdapter(new DrawerAdapter());
        mDrawerContent.setOnItemClickListener(this);

        // The restored position is written here, but handleIntent runs next and, for a non-null
        // intent, replaces it with the intent's position extra (default 4).
        if (state != null) {
            currentPosition = state.getInt("currentPosition", 0);
            Log.w("AbstractMain", "current position from state:" + currentPosition);
        }

        handleIntent(getIntent());

        // The update dialog shows only when all three checks pass: update checking is on,
        // AppConfig.updateDialogShown is false, and the stored settings report an update.
        if (App.shouldCheckUpdate() && !AppConfig.updateDialogShown && ScoreSettings.getInstance().hasUpdate()) {
            new UpdateDialog(
                this,
                ScoreSettings.getInstance().getUpdateVersion(),
                ScoreSettings.getInstance().getUpdateMessage()
            ).setListener(new UpdateListener(this)).show();
        }

        new StartupTask(this).start();

        if (!AppUtils.isGuideShown(this)) {
            new GuideDialog(this).showGuide();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    /**
     * Missing extras fall back to position 4 and tab 0, so a plain launch lands on
     * CourseVideoFragment.
     */
    protected void handleIntent(final Intent intent) {
        if (intent != null) {
            showPage(intent.getIntExtra("position", POSITION_4), intent.getIntExtra("tab", 0));
        }
    }

    /**
     * Example: tapping row 3 sets currentTab to 0, shows PracticeFragment through showPage and
     * records tab_id "4". Rows 0 and 1 open other screens and leave currentPosition unchanged. The
     * page property names the section being left, because currentPosition is read before showPage
     * changes it.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("page", drawerTitles[currentPosition]);
        Zhuge.track("主菜单切换－" + TrackConstants.TAB_NAMES[position], properties);

        currentTab = 0;
        if (position == POSITION_0) {
            openSearch();
        }
        else if (position == POSITION_1) {
            startActivity(new Intent(this, WindowActivity.class));
        }
        else {
            showPage(position, currentTab);
        }
        Map<String, String> dictionary = new HashMap<>();
        dictionary.put("tab_id", (position + 1) + "");
        EventTracker.onEvent("MAIN_SWITCH_TAB", dictionary);
    }

    /**
     * Central page switch; it records position and tab first, so the drawer state and every later
     * read of currentPosition agree with the fragment shown.
     */
    private void showPage(int position, int tab) {
        currentPosition = position;
        currentTab = tab;

        mDrawerContent.setSelection(currentPosition);
        mDrawerContent.setItemChecked(currentPosition, true);

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();

        // Tags are the position as a string, e.g. "5", so a fragment the FragmentManager already
        // holds for that position is reused rather than created again.
        Fragment currentFragment = fm.findFragmentByTag(String.valueOf(position));
        if (currentFragment == null) {
            switch (position) {
                case POSITION_2:
                    currentFragment = new MusicLabFragment();
                    break;
                case POSITION_3:
                    currentFragment = new PracticeFragment();
                    break;
                case POSITION_4:
                    currentFragment = new CourseVideoFragment();
                    break;
                case POSITION_5:
                    currentFragment = new KaraGameFragment();
                    break;
                default:
                    // Any position other than 2 to 5, such as 6, gets whatever the subclass
                    // builds.
                    currentFragment = createDefaultFragment();
                    break;
            }

            // Only a newly created fragment goes through ft.add with its position tag. A fragment
            // found by tag skips this step.
            if (!currentFragment.isAdded()) {
                ft.add(R.id.main_activity_content_frame, currentFragment, String.valueOf(position));
            }
        }

        // Registering before the loop puts the current fragment in the set that gets shown or
        // hidden.
        fragments.put(position, currentFragment);

        int s = fragments.size();
        // Only the fragment for this position goes through ft.show. Every other registered fragment
        // goes through ft.hide.
        for (int i = 0; i < s; i++) {
            Fragment fragment = fragments.valueAt(i);
            if (fragment == currentFragment) {
                ft.show(fragment);
                Log.w("AbstractMain", " fragment show:" + fragment.toString());
            }
            else {
                ft.hide(fragment);
                Log.w("AbstractMain", " fragment hide:" + fragment.toString());
            }
            // Runs for every cached MusicLabFragment on each pass, whether it is being shown or
            // hidden.
            if (fragment instanceof MusicLabFragment) {
                ((MusicLabFragment) fragment).refreshVisibility();
            }
        }
        // ft.commit runs once, after all the per-fragment calls are queued.
        ft.commit();

        // These calls come after commit, so they act on fragments whose show or hide is queued but
        // not necessarily executed yet. The tab from the intent or from onItemClick (always 0
        // there) reaches only CourseVideoFragment.
        if (currentFragment instanceof CourseVideoFragment) {
            ((CourseVideoFragment) currentFragment).scheduleTabSwitch(tab);
        }

        else if (currentFragment instanceof KaraGameFragment) {
            ((KaraGameFragment) currentFragment).onVisibleChanged(true, null);
        }

        // Subclass hook, empty by default, invoked on every page switch with the fragment now
        // shown.
        onFragmentSelected(currentFragment);

        // Indexes both arrays by position, so the position must fit both drawerIcons and the
        // titles array.
        mDrawerIcon.setImageResource(drawerIcons[position]);
        mTitleView.setText(drawerTitles[position]);

        // positions 2 (music lab) and 6 hide the history and search icons
        if (position == POSITION_6 || position == POSITION_2) {
            mHistoryView.setVisibility(View.GONE);
            mSearchView.setVisibility(View.GONE);
            // The guide button appears only for position 2; position 6 hides it along with the
            // other two buttons.
            guideTextView.setVisibility(position == POSITION_2 ? View.VISIBLE : View.GONE);
        }
        else {
            mHistoryView.setVisibility(View.VISIBLE);
            mSearchView.setVisibility(View.VISIBLE);
            guideTextView.setVisibility(View.GONE);
        }

        // The guide screen opens automatically on entering position 2 until ActivityUtils reports
        // it shown; the guide button reopens it at any time.
        if (position == POSITION_2) {
            if (!ActivityUtils.isMusicLabGuideShown(this)) {
                startActivity(new Intent(this, MusicLabGuideLoadingActivity.class));
            }
        }

    }

    @OnClick({R.id.search, R.id.drawer_icon, R.id.history, R.id.guide}) public void onClick(View v) {
        switch (v.getId()) {
            case R.id.search: {
                HashMap<String, Object> properties = new HashMap<>();
                properties.put("page", drawerTitles[currentPosition]);
                Zhuge.track("上框－搜索", properties);
                openSearch();
                break;
            }
            case R.id.drawer_icon: {
                HashMap<String, Object> properties = new HashMap<>();
                properties.put("page", drawerTitles[currentPosition]);
                Zhuge.track("上框－主菜单", properties);
                openDrawer();
                break;
            }
            case R.id.history: {
                HashMap<String, Object> properties = new HashMap<>();
                properties.put("page", drawerTitles[currentPosition]);
                Zhuge.track("上框－历史记录", properties);
                showHistoryPopup(v);
                break;
            }
            case R.id.guide: {
                Zhuge.track("音乐实验室-新手引导", new HashMap<String, Object>());
                startActivity(new Intent(this, MusicLabGuideLoadingActivity.class));
                break;
            }
            default: {
                break;
            }
        }
    }

    /**
     * Reapplies the drawer highlight when the activity resumes; this is skipped while no page has
     * been shown (-1).
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (currentPosition != -1) {
            mDrawerContent.setSelection(currentPosition);
            mDrawerContent.setItemChecked(currentPosition, true);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        Log.w("AbstractMain", "onSaveInstanceState");
        outState.putInt("currentPosition", currentPosition);
    }

    @Override
    public void onBackPressed() {
        // Exit needs two presses within 2000 ms. With lastBackPressTime at 0, a press at 10000 ms
        // shows the toast and stores 10000. A press at 11500 ms (1500 apart) then cleans
        // downloads, logs the quit, flushes tracking and finishes via super. A press at 12100 ms
        // instead would show the toast again.
        if (System.currentTimeMillis() - lastBackPressTime > 2000) {
            Toast.makeText(this, R.string.press_back_one_more_time, Toast.LENGTH_SHORT).show();
            lastBackPressTime = System.currentTimeMillis();
        }
        else {
            DownloadCleaner.cleanUp(this);
            EventTracker.onEvent("MAIN_APP_QUIT");
            Zhuge.flush();
            super.onBackPressed();
        }
    }

    protected abstract void openDrawer();

    protected void onFragmentSelected(Fragment fragment) { }

    /**
     * Passes currentPosition under the position extra, the same key that handleIntent reads.
     */
    protected void openSearch() {
        Intent intent = new Intent(this, SearchActivity.class);
        intent.putExtra("position", currentPosition);
        startActivity(intent);
        EventTracker.onEvent("TUTORIAL_SEARCH");
    }

    /**
     * Must return a non-null fragment, because showPage calls isAdded on it right away.
     */
    protected abstract Fragment createDefaultFragment();

    /**
     * Chooses the history list by section: position 4 shows lessons, 5 shows kara, and every other
     * position shows songs, which alone adds the extra tracking calls.
     */
    protected void showHistoryPopup(View v) {
        switch (currentPosition) {
            case POSITION_4: {
                new LessonHistoryPopup(this).showAsDropDown(v);
                break;
            }
            case POSITION_5: {
                new KaraHistoryPopup(this).showAsDropDown(v);
                break;
            }
            default: {
                new SongHistoryPopup(this).showAsDropDown(v);

                HashMap<String, Object> properties = new HashMap<>();
                properties.put("page", "跟灯练习-弹奏历史弹窗");
                Zhuge.track("跟灯练习-播放列表", properties);

                EventTracker.onEvent("PRACTICE_HISTORY");
                break;
            }
        }
    }

    /**
     * Lesson history popup; its overrides supply the lesson store, the layout, the adapter and the
     * actions for opening, deleting and selecting all entries.
     */
    protected static class LessonHistoryPopup extends AbstractShowHistoryView<Lesson> {

        public LessonHistoryPopup(Context context) {
            super(context);
        }

        @Override
        protected HistoryDataSource<Lesson> createStore() {
            return DataManager2.getInstance().getLessonHistory();
        }

        @Override
        protected View createContentView(LayoutInflater inflater, ViewGroup parent) {
            // Inflated with attachToRoot false so the caller decides where the view is placed;
            // KaraHistoryPopup reuses this layout.
            return inflater.inflate(R.layout.popup_play_history, parent, false);
        }

        @Override
        protected AbstractShowHistoryView<Lesson>.HistoryAdapter createAdapter() {
            return new LessonHistoryAdapter(this);
        }

        @Override
        protected void onChildClick(ExpandableListView parent, int position, long id) {
            // The item is looked up by the list's flat position, and the cast assumes every item
            // in this list is a Lesson.
            Lesson child = (Lesson) parent.getItemAtPosition(position);
            HistoryManager.openLesson(context, child);

            HashMap<String, Object> properties = new HashMap<>();
            properties.put("page", "视频历史弹窗");
            properties.put("tutorialName", child.title);
            properties.put("tutorialID", child.id);
            properties.put("tutorialHistoryTime", getDayLabel(child));
            Zhuge.track("视频教程-选择历史视频", properties);
        }

        @Override
        protected void deleteItem(Lesson child) {
            // Removes only the lesson's path and midiPath files; the tracking call follows.
            FileUtils.deleteFiles(child.path, child.midiPath);

            HashMap<String, Object> properties = new HashMap<>();
            properties.put("page", "视频历史弹窗");
            properties.put("tutorialID", child.id);
            properties.put("tutorialName", child.title);
            properties.put("tutorialHistoryTime", getDayLabel(child));
            Zhuge.track("视频教程-历史视频删除", properties);
        }

        @Override
        public void selectAll() {
            // super runs first so the selection is in place before the event is logged.
            super.selectAll();

            HashMap<String, Object> properties = new HashMap<>();
            properties.put("page", "视频历史弹窗");
            Zhuge.track("视频教程-历史视频全选", properties);
        }

    }

    protected static class SongHistoryPopup extends AbstractShowHistoryView<Song> {

        /**
         * Assigned in onContentReady; resetChoices reads it, so onEditModeChanged relies on the
         * content having been built before edit mode changes.
         */
        private PlaylistView playlistView;

        public SongHistoryPopup(Context context) {
            super(context);
        }

        @Override
        protected HistoryDataSource<Song> createStore() {
            return DataManager2.getInstance().getSongHistory();
        }

        @Override
        protected View createContentView(LayoutInflater inflater, ViewGroup parent) {
            return inflater.inflate(R.layout.popup_play_history_song, parent, false);
        }

        @Override
        protected void onContentReady(View contentView) {
            super.onContentReady(contentView);
            playlistView = (PlaylistView) contentView.findViewById(R.id.play_list);
            // The playlist is filled from getItems, then enabled or disabled by resetChoices to
            // match the current edit mode and item count.
            playlistView.setSongs(getItems());
            playlistView.setOnPlaylistClickListener(new SongPlaylistListener(this));

            resetChoices();
        }

        @Override
        protected AbstractShowHistoryView<Song>.HistoryAdapter createAdapter() {
            return new SongHistoryAdapter(this);
        }

        @Override
        protected void onEditModeChanged(boolean check) {
            // Re-evaluates the playlist on each edit-mode toggle; for example, entering edit mode
            // disables it even when songs are present.
            resetChoices();
        }

        // the playlist is only usable outside edit mode and when there are songs
        final void resetChoices() {
            playlistView.setEnabledState(!editMode && !AppUtils.isEmpty(getItems()));
        }

        @Override
        protected void onChildClick(ExpandableListView parent, int position, long id) {
            Song child = (Song) parent.getItemAtPosition(position);

            HashMap<String, Object> properties = new HashMap<>();
            properties.put("page", "跟灯练习-弹奏历史弹窗");
            properties.put("staffName", child.title);
            properties.put("staffID", child.id);
            properties.put("staffDifficulty", child.level);
            properties.put("tutorialHistoryTime", getDayLabel(child));
            // Unlike the lesson popup, the event is logged before the song opens.
            Zhuge.track("跟灯练习-选择历史曲目", properties);

            HistoryManager.openSong(context, child);
        }

        @Override
        protected void deleteItem(Song child) {
            // DownloadPaths supplies all of the song's files, unlike the lesson popup's two named
            // paths.
            FileUtils.deleteFiles(DownloadPaths.getFilePaths(child));

            HashMap<String, Object> properties = new HashMap<>();
            properties.put("page", "跟灯练习-弹奏历史弹窗");
            properties.put("staffID", child.id);
            properties.put("staffName", child.title);
            properties.put("tutorialHistoryTime", getDayLabel(child));
            Zhuge.track("跟灯练习-删除历史曲目", properties);
        }

        @Override
        public void selectAll() {
            super.selectAll();

            HashMap<String, Object> properties = new HashMap<>();
            properties.put("page", "跟灯练习-弹奏历史弹窗");
            Zhuge.track("-全选历史曲目", properties);
        }
    }

    /**
     * Kara history popup that shares the lesson popup's layout; its events use karaID and karaName
     * from the entry.
     */
    protected static class KaraHistoryPopup extends AbstractShowHistoryView<Kara> {

        public KaraHistoryPopup(Context context) { super(context); }

        @Override
        protected HistoryDataSource<Kara> createStore() {
            return DataManager2.getInstance().getKaraHistory();
        }

        @Override
        protected View createContentView(LayoutInflater inflater, ViewGroup parent) {
            return inflater.inflate(R.layout.popup_play_history, parent, false);
        }

        @Override
        protected AbstractShowHistoryView<Kara>.HistoryAdapter createAdapter() {
            return new KaraHistoryAdapter(this);
        }

        @Override
        protected void onChildClick(ExpandableListView parent, int position, long id) {
            Kara child = (Kara) parent.getItemAtPosition(position);
            HistoryManager.openKara(context, child);

            HashMap<String, Object> properties = new HashMap<>();
            properties.put("page", "卡拉游戏");
            properties.put("karaID", child.id);
            properties.put("karaName", child.name);
            properties.put("tutorialHistoryTime", getDayLabel(child));
            Zhuge.track("卡拉游戏-选择弹奏历史曲目", properties);
        }

        @Override
        protected void deleteItem(Kara child) {
            FileUtils.deleteFiles(DownloadPaths.getFilePaths(child));

            HashMap<String, Object> properties = new HashMap<>();
            properties.put("page", "卡拉游戏");
            properties.put("karaID", child.id);
            properties.put("karaName", child.name);
            properties.put("tutorialHistoryTime", getDayLabel(child));
            Zhuge.track("卡拉游戏-删除历史记录", properties);
        }

        @Override
        public void selectAll() {
            super.selectAll();

            HashMap<String, Object> properties = new HashMap<>();
            // The select-all event uses a different page label from the open and delete events.
            properties.put("page", "卡拉历史弹窗");
            Zhuge.track("卡拉游戏-全选历史记录", properties);
        }
    }

    /**
     * Drawer rows: one per entry of drawerTitles, with the icon taken from the same index of the
     * drawable array.
     */
    public class DrawerAdapter extends BaseAdapter {

        LayoutInflater inflater = LayoutInflater.from(AbstractMainActivity.this);

        @Override
        public int getCount() {
            return drawerTitles.length;
        }

        /**
         * Neither the item nor the id carries data; onItemClick acts on the row position alone.
         */
        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Builds a fresh row from list_item_main_slide on each call, then fills in the title
            // and icon for this index.
            convertView = inflater.inflate(R.layout.list_item_main_slide, parent, false);

            TextView title = (TextView) convertView.findViewById(R.id.title);
            ImageView image = (ImageView) convertView.findViewById(R.id.image);

            title.setText(drawerTitles[position]);
            // Resolves the whole drawable array for each row, then picks this index; the array
            // must be at least as long as drawerTitles.
            image.setImageResource(
                AppUtils.getResourceIds(AbstractMainActivity.this, R.array.navigator_drawer_drawables)[position]
            );

            return convertView;
        }
    }
}
