/*
 * Runs a search screen with three result pages (songs, lessons, karaoke) in a ViewPager driven by
 * a radio tab group. onCreate binds the views, adds the listeners, builds the fragments and then
 * sets the pager adapter, which takes the fragment array, so initFragments must precede
 * setAdapter. Checking a tab moves the pager, and page changes go to
 * ViewPagerOnPageChangeListener. A search sends the same keyword to all three fragments and, 300
 * ms later, re-checks the tab that matches the current page. Activity results are forwarded to the
 * lesson or song fragment by request and result code.
 */
package com.zenverio.smartpiano.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.activity.common.BaseActivity3;
import com.zenverio.smartpiano.adapter.TabPagerAdapter;
import com.zenverio.smartpiano.api.RestEndpoint;
import com.zenverio.smartpiano.app.App;
import com.zenverio.smartpiano.fragment.KaraFragment;
import com.zenverio.smartpiano.fragment.LessonFragment;
import com.zenverio.smartpiano.fragment.SearchableFragment;
import com.zenverio.smartpiano.fragment.SongFragment;
import com.zenverio.smartpiano.track.TrackConstants;
import com.zenverio.smartpiano.track.Zhuge;
import com.zenverio.smartpiano.util.AppUtils;
import com.zenverio.smartpiano.util.PanelAnimator;
import com.umeng.onlineconfig.OnlineConfigAgent;

import java.util.HashMap;

public class SearchActivity extends BaseActivity3 {
    @InjectView(R.id.view_pager)
    ViewPager mViewPager;
    @InjectView(R.id.tab_group)
    RadioGroup mTabGroupView;
    @InjectView(R.id.search_content_view)
    EditText mSearchContentView;
    @InjectView(R.id.search_frame)
    RelativeLayout mSearchFrame;
    @InjectView(R.id.line)
    View mLineView;
    @InjectView(R.id.tab_lesson)
    RadioButton mTabVideoCourse;
    @InjectView(R.id.tab_song)
    RadioButton mTabSong;
    @InjectView(R.id.tab_kara)
    RadioButton mTabKaraGame;

    /**
     * Keys are exactly 0, 1 and 2, so search() can loop over indices with get(i) and reach every
     * fragment.
     */
    private SparseArray<Fragment> fragments;

    /**
     * These indices serve both as SparseArray keys and as ViewPager positions.
     */
    protected final int songPage = 0;
    protected final int lessonPage = 1;
    protected final int karaPage = 2;

    private SongFragment songFragment;
    private LessonFragment lessonFragment;
    private KaraFragment karaFragment;

    @OnClick(R.id.back)
    public void onBackClick() {
        HashMap<String, Object> prop = new HashMap<String, Object>();
        prop.put("page", "搜索");
        Zhuge.track("搜索-关闭搜索", prop);
        SearchActivity.this.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_tabs);
        ButterKnife.inject(this);

        bindListeners();
        initFragments();

        mViewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), fragments));
        // With three pages, a limit of 2 keeps every fragment alive, so each one keeps the results
        // it received from search().
        mViewPager.setOffscreenPageLimit(2);
        // This runs after the adapter is set, because the tab listener calls setCurrentItem on the
        // pager.
        selectTab();
        PanelAnimator.animate(mSearchFrame, 200, 1L);
        /*
         * umeng online parameters config
         */
        OnlineConfigAgent.getInstance().updateOnlineConfig(this);
        OnlineConfigAgent.getInstance().setDebugMode(false);
    }

    /**
     * The "position" extra uses its own numbering, not the page indices. Values 2, 3 and anything
     * unmatched check the song tab, 4 checks lesson and 5 checks kara. The default karaPage (2)
     * therefore lands on songs.
     */
    private void selectTab() {
        switch (getIntent().getIntExtra("position", karaPage)) {
            case 2:
                mTabGroupView.check(R.id.tab_song);
                break;
            case 3:
                mTabGroupView.check(R.id.tab_song);
                break;
            case 4:
                mTabGroupView.check(R.id.tab_lesson);
                break;
            case 5:
                mTabGroupView.check(R.id.tab_kara);
                break;
            default:
                mTabGroupView.check(R.id.tab_song);
                break;
        }
    }

    /**
     * Each fragment gets a click listener holding this activity. The put calls give each fragment
     * the key that matches its pager position.
     */
    private void initFragments() {
        fragments = new SparseArray<>(3);
        lessonFragment = new LessonFragment();
        lessonFragment.setClickListener(new LessonClickListener(this));
        songFragment = new SongFragment();
        songFragment.setClickListener(new SongClickListener(this));
        karaFragment = new KaraFragment();
        karaFragment.setClickListener(new KaraClickListener(this));
        fragments.put(songPage, songFragment);
        fragments.put(lessonPage, lessonFragment);
        fragments.put(karaPage, karaFragment);
    }

    private void bindListeners() {
        mTabGroupView.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                // Pages switch without a smooth scroll. The kara and lesson tabs notify their
                // fragment through onTabChecked before switching, and the song tab does not. Any
                // unmatched id, including tab_lesson, falls through to the lesson page.
                switch (checkedId) {
                    case R.id.tab_kara:
                        ((KaraFragment) fragments.get(karaPage)).onTabChecked();
                        mViewPager.setCurrentItem(karaPage, false);
                        break;
                    case R.id.tab_song:
                        mViewPager.setCurrentItem(songPage, false);
                        break;
                    default:
                        ((LessonFragment) fragments.get(lessonPage)).onTabChecked();
                        mViewPager.setCurrentItem(lessonPage, false);
                        break;
                }
            }
        });
        mViewPager.addOnPageChangeListener(new ViewPagerOnPageChangeListener(this));
        mSearchContentView.setOnEditorActionListener(new EditText.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // keyEvent can be null when the action comes from the soft keyboard, hence the
                // null check. Either the Done action or an Enter key starts the search.
                if ((i == EditorInfo.IME_ACTION_DONE) || (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER)
                        ) {
                    search();
                    AppUtils.hideSoftKeyboard(SearchActivity.this);
                }
                // Returns true on every path, so each editor action is consumed, including ones
                // that do not search.
                return true;
            }

        });
    }

    @OnClick(R.id.search_view)
    public void search() {
        // Repeated taps within the fast-double-click window are ignored outright.
        if (AppUtils.isFastDoubleClick()) return;
        // The text is trimmed, so input made only of spaces counts as empty and only shows a
        // toast.
        String keyWord = mSearchContentView.getText().toString().trim();
        if (TextUtils.isEmpty(keyWord)) {
            App.showToast(R.string.prompt_search_content_empty);
        } else if ("1".equals(OnlineConfigAgent.getInstance().getConfigParams(this, "test_mode")) && "!server".equals(keyWord)) {
            RestEndpoint.enableTestMode(true);
        }else {
            PanelAnimator.moveTo(mSearchFrame, 0.0F);
            delayShowResults();
            // Every fragment must implement SearchableFragment, or this cast fails.
            for (int i = 0; i < fragments.size(); i++) {
                ((SearchableFragment) fragments.get(i)).search(keyWord);
            }
            AppUtils.hideSoftKeyboard(SearchActivity.this);
            HashMap<String, Object> prop = new HashMap<String, Object>();
            prop.put("page", "搜索");
            prop.put("searchWord", keyWord);
            // TAB_NAMES is indexed by the raw "position" extra (default 3), so it needs an entry
            // for every value callers send.
            prop.put("defaultTab", TrackConstants.TAB_NAMES[getIntent().getIntExtra("position", 3)]);
            Zhuge.track("搜索－请求搜索",prop);
        }
    }

    /**
     * Maps the current pager position back to its tab: 1 to lesson, 2 to kara and anything else to
     * song.
     */
    private void delayShowResults() {
        mViewPager.postDelayed(new Runnable() {
            @Override
            public void run() {
                int currentItem = mViewPager.getCurrentItem();
                switch (currentItem) {
                    case lessonPage:
                        mTabGroupView.check(R.id.tab_lesson);
                        break;
                    case karaPage:
                        mTabGroupView.check(R.id.tab_kara);
                        break;
                    default:
                        mTabGroupView.check(R.id.tab_song);
                        break;
                }

            }
        }, 300);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // && binds tighter than ||. The lesson fragment receives (request 0 and result 1), or any
        // request with result 100. For example, request 2 with result 100 reaches both fragments.
        if (requestCode == 0 && resultCode == 1 || resultCode == 100) {
            lessonFragment.onActivityResult(requestCode, resultCode, data);
        }
        if (requestCode == 2 && resultCode == 3 || resultCode == 100) {
            songFragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
