/*
 * Shows the tablet version of the personal tab as a master–detail screen: a list of options fills
 * the left quarter of the screen, and the chosen option's fragment fills content_frame beside it.
 * A click on a row, real or issued by restoreSelection, goes through onItemClick to showOption.
 * showOption creates the fragment for that position on first use, keeps it in fragmentCache and
 * swaps it into place. selectedIndex remembers the last choice, so whenever the view is rebuilt
 * the same option is shown again. Activity results are passed on by hand to the cached account and
 * purchased fragments.
 */
package com.zenverio.smartpiano.fragment.tablet;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Space;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.adapter.BaseListAdapter;
import com.zenverio.smartpiano.app.App;
import com.zenverio.smartpiano.fragment.AboutFragment;
import com.zenverio.smartpiano.fragment.BaseFragment2;
import com.zenverio.smartpiano.fragment.FeedbackFragment;
import com.zenverio.smartpiano.fragment.LearnToolsFragment;
import com.zenverio.smartpiano.fragment.MyAccountFragment;
import com.zenverio.smartpiano.fragment.MyRecordFragment;
import com.zenverio.smartpiano.fragment.PurchasedFragment;
import com.zenverio.smartpiano.fragment.ToneSettingsFragment;
import com.zenverio.smartpiano.fragment.my.CollectionsFragment;
import com.zenverio.smartpiano.fragment.my.HistoryFragment;
import com.zenverio.smartpiano.track.EventTracker;
import com.zenverio.smartpiano.track.Zhuge;
import com.zenverio.smartpiano.util.AppConfig;
import com.zenverio.smartpiano.util.AppUtils;
import com.soltevo.musiccore.MidiDeviceManager;

import java.util.HashMap;

public class MyFragment extends BaseFragment2 implements AdapterView.OnItemClickListener {

    @InjectView(R.id.option_list_view)
    ListView mOptionListView;
    /**
     * List positions of the options. They must follow the order of the fragment_my_options and
     * my_item_drawables arrays, because OptionAdapter reads both arrays by position and showOption
     * picks the fragment from the same number.
     */
    final int indexAccount = 0;
    final int indexPurchased = 1;
    final int indexCollections = 2;
    final int indexHistory = 3;
    final int indexRecord = 4;
    final int indexLearnTools = 5;
    final int indexToneSettings = 6;
    final int indexAbout = 7;
    final int indexFeedback = 8;
    private int[] optionIcons;
    private String[] optionTitles;
    /**
     * Child fragments keyed by list position, kept after they leave the screen so an option opened
     * again shows the same instance with its state.
     */
    private SparseArray<Fragment> fragmentCache;
    private int selectedIndex = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragmentCache = new SparseArray();
        optionTitles = getResources().getStringArray(R.array.fragment_my_options);
        optionIcons = AppUtils.getResourceIds(context, R.array.my_item_drawables);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_my, container, false);
        ButterKnife.inject(this, rootView);

        // The list takes a quarter of the screen width, truncated to whole pixels; for example, a
        // 1920-pixel-wide screen gives 1920 × 0.25 = 480.
        mOptionListView.getLayoutParams().width = (int) (AppUtils.getScreenWidth(getActivity()) * 0.25f);
        mOptionListView.setOnItemClickListener(this);

        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 初始化ListView
        ListAdapter adapter = new OptionAdapter(context);
        mOptionListView.setAdapter(adapter);
        // Calling restoreSelection here shows the remembered option each time the view is created,
        // without a user tap.
        restoreSelection();
    }

    public void restoreSelection() {
        if (mOptionListView != null) {
            // performItemClick calls the list's OnItemClickListener, which is this fragment, so
            // this reaches showOption just as a tap would; getSelectedView may return null in
            // touch mode, and onItemClick uses only the position.
            mOptionListView.setItemChecked(selectedIndex, true);
            mOptionListView.performItemClick(mOptionListView.getSelectedView(), selectedIndex, 0);
        }

    }

    /**
     * Drops the current option's cached fragment from the child fragment manager and the cache.
     * restoreSelection then builds a fresh one at the same position and sends its tracking events
     * again.
     */
    public void resetSelectedFragment() {
        if (fragmentCache != null) {
            Fragment fragment = fragmentCache.get(selectedIndex);
            getChildFragmentManager().beginTransaction().remove(fragment).commit();
            fragmentCache.remove(selectedIndex);
        }
        restoreSelection();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    private void showOption(int position) {
        // 用缓存来保存这些Fragment的状态
        if (fragmentCache != null) {
            // selectedIndex is recorded before the piano check below, so a refused tone-settings
            // click still becomes the option that restoreSelection reopens.
            selectedIndex = position;
            Fragment fragment = fragmentCache.get(position);
            HashMap<String, Object> properties = new HashMap<>();
            // Tracking events fire only inside this block, so they are sent when an option's
            // fragment is first created and not when a cached one is shown again.
            if (fragment == null) {
                switch (position) {
                    case indexAccount:
                        fragment = new MyAccountFragment();

                        properties.put("page", "我的");
                        properties.put("switchType", "我的账号");
                        Zhuge.track("我的-Tab切换", properties);
                        break;
                    case indexFeedback:
                        fragment = new FeedbackFragment();

                        EventTracker.track("MY_FEEDBACK");

                        properties.put("page", "我的");
                        properties.put("switchType", "用户反馈");
                        Zhuge.track("我的-Tab切换", properties);

                        break;
                    case indexAbout:
                        fragment = new AboutFragment();

                        EventTracker.track("MY_ABOUT_THEONE");

                        properties.put("page", "我的");
                        properties.put("switchType", "关于 The ONE");
                        Zhuge.track("我的-Tab切换", properties);

                        break;
                    case indexToneSettings:
                        fragment = new ToneSettingsFragment();

                        EventTracker.track("SCORE_SETTINGS_PIANO");

                        properties.put("page", "我的");
                        properties.put("switchType", "音色设置");
                        Zhuge.track("我的-Tab切换", properties);

                        break;
                    case indexLearnTools:
                        fragment = new LearnToolsFragment();

                        EventTracker.track("MY_LEARNING_TOOL");

                        properties.put("page", "我的");
                        properties.put("switchType", "学习工具");
                        Zhuge.track("我的-Tab切换", properties);

                        break;
                    case indexRecord:
                        fragment = new MyRecordFragment();

                        properties.put("page", "我的");
                        properties.put("switchType", "我的录音");
                        Zhuge.track("我的-Tab切换", properties);

                        break;
                    case indexHistory:
                        fragment = new HistoryFragment();

                        EventTracker.track("MY_HISTORY");

                        properties.put("page", "我的");
                        properties.put("switchType", "历史记录");
                        Zhuge.track("我的-Tab切换", properties);

                        break;
                    case indexCollections:
                        fragment = new CollectionsFragment();

                        EventTracker.track("MY_LIKES");

                        properties.put("page", "我的");
                        properties.put("switchType", "我的收藏");
                        Zhuge.track("我的-Tab切换", properties);

                        break;
                    case indexPurchased:
                        fragment = new PurchasedFragment();

                        properties.put("page", "我的");
                        properties.put("switchType", "我的账户");
                        Zhuge.track("我的-Tab切换", properties);

                        break;
                }
                // The fragment is cached before the piano check, so a tone-settings fragment built
                // while no piano is connected is kept and reused later.
                fragmentCache.put(position, fragment);
            }
            // This check runs on every visit, cached or not; when it fails, content_frame keeps
            // the fragment it showed before.
            if (fragment instanceof ToneSettingsFragment && !MidiDeviceManager.getInstance().isConnected()) {
                App.showToast(R.string.please_connect_to_the_piano);
                return;
            }
            // replace takes the current fragment out of content_frame, but fragmentCache still
            // holds it, so it can be put back later.
            getChildFragmentManager().beginTransaction().replace(R.id.content_frame, fragment).commit();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        showOption(position);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The loop counter, not the array entry, is the cache key; the entries are 0 and 1, the
        // same as the counter, so the account and purchased fragments get the result once they
        // have been created.
        int[] results = { indexAccount, indexPurchased };
        for (int resultCacheIndex = 0; resultCacheIndex < results.length; resultCacheIndex++) {
            Fragment fragment = fragmentCache.get(resultCacheIndex);
            if (fragment != null) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    private class OptionAdapter extends BaseListAdapter {

        protected OptionAdapter(Context context) {
            super(context);
        }

        /**
         * The titles set the row count, so the icons array must be at least as long as the titles
         * array.
         */
        @Override public int getCount() {
            return optionTitles.length;
        }

        @SuppressLint("ViewHolder")
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View itemView;

            // With purchases disabled, the purchased row is drawn as an empty Space rather than
            // dropped, so every later position still matches its index constant.
            if (position == indexPurchased && !AppConfig.purchaseEnabled) {
                itemView = new Space(mContext);
            } else {
                itemView = mInflater.inflate(R.layout.list_item_my_options, parent, false);
                ImageView iconVied = (ImageView) itemView.findViewById(R.id.icon);
                TextView textView = (TextView) itemView.findViewById(R.id.text);
                textView.setText(optionTitles[position]);
                iconVied.setImageResource(optionIcons[position]);

                // 设置第几行后带有更强的分割线
                if (position == indexLearnTools || position == indexAbout) {
                    // Only the learning-tools row (5) and the about row (7) show place_holder;
                    // since convertView is never reused and each row is inflated fresh, no other
                    // row can carry it over from an earlier use.
                    itemView.findViewById(R.id.place_holder).setVisibility(View.VISIBLE);
                }
            }

            return itemView;
        }
    }
}
