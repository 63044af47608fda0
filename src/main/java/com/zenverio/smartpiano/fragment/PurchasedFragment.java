/*
 * Shows the user's purchased songs in a list, or a login prompt in place of the list. onCreateView
 * inflates the layout, injects the views, and wires a shared songs list into the adapter and into
 * a ListLoadingHelper that onCreate created. showContent resets the list and shows the loading
 * view, and songListCallback fills songs and switches the helper to the empty or content view. Row
 * taps open the song and record a tracking event, and the two navigation buttons go to a main
 * screen through openMainTab.
 */
package com.zenverio.smartpiano.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.activity.tablet.MainActivity;
import com.zenverio.smartpiano.adapter.BaseListAdapter;
import com.zenverio.smartpiano.api.RestCallback;
import com.zenverio.smartpiano.api.RestClient;
import com.zenverio.smartpiano.api.purchase.PurchaseService;
import com.zenverio.smartpiano.api.purchase.model.PurchasedVideoModel;
import com.zenverio.smartpiano.api.song.model.Song;
import com.zenverio.smartpiano.api.song.model.SongListModel;
import com.zenverio.smartpiano.drawable.SongDifficultyDrawable;
import com.zenverio.smartpiano.track.Zhuge;
import com.zenverio.smartpiano.util.SongNavigator;
import com.zenverio.smartpiano.widget.ListLoadingHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.RetrofitError;
import retrofit.client.Response;

public class PurchasedFragment extends BaseFragment implements AdapterView.OnItemClickListener {

    @InjectView(R.id.video_lesson_title)
    TextView mLessonTitleView;
    @InjectView(R.id.validity_date)
    TextView mValidityDateView;
    @InjectView(R.id.remain_time)
    TextView mRemainTimeView;
    @InjectView(R.id.lesson_forward)
    Button mLessonForwardButton;
    @InjectView(R.id.purchased_content)
    LinearLayout mPurchaseContentView;
    @InjectView(R.id.purchased_view_stub)
    LinearLayout mPurchasedViewStub;
    @InjectView(R.id.empty_view)
    View mEmptyView;
    @InjectView(R.id.list_view)
    ListView mListView;

    /**
     * Created in onCreate and attached to the list in onCreateView, so onCreate must run first.
     */
    ListLoadingHelper listLoadingHelper;
    PurchasedSongListAdapter adapter;
    /**
     * Backing list handed to the adapter; showContent clears it and songListCallback appends to
     * it, and both depend on onCreateView having created it.
     */
    List<Song> songs;

    PurchaseService purchaseService;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        purchaseService = RestClient.getClient().getPurchaseService();
        listLoadingHelper = new ListLoadingHelper(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.fragment_purchased, container, false);
        ButterKnife.inject(this, contentView);

        songs = new ArrayList<Song>();

        adapter = new PurchasedSongListAdapter(getActivity());
        adapter.setDataList(songs);
        // The loading context reports no further data and supplies no scroll listener, so the
        // helper does no paging for this list, and loading-state changes are ignored.
        listLoadingHelper.attach(mListView, new ListLoadingHelper.LoadingContext() {

            @Override
            public void setLoadingState(boolean isLoading) {

            }

            @Override
            public boolean hasMoreData() {
                return false;
            }

            @Override
            public AbsListView.OnScrollListener getUserScrollListener() {
                return null;
            }


        });

        mListView.setAdapter(adapter);
        mListView.setOnItemClickListener(this);

        mLessonForwardButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Lesson shortcut: main screen position 4, tab 2.
                openMainTab(4, 2);
            }
        });
        return contentView;
    }

    @Override
    public void showContent() {
        // getView is null before onCreateView or after the view is destroyed; in that case nothing
        // is touched, including songs.
        if(getView() != null){
            songs.clear();
            mPurchaseContentView.setVisibility(View.VISIBLE);
            mPurchasedViewStub.setVisibility(View.GONE);
            listLoadingHelper.showLoadingView(); //show loading view
            // The empty view's button leads to main screen position 3, tab 0.
            mEmptyView.findViewById(R.id.see_paid_score_button).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openMainTab(3, 0);
                }
            });
            // setEmptyView lets the ListView show this view whenever the adapter is empty; hiding
            // it right afterwards keeps it out of sight while the loading view is up.
            mListView.setEmptyView(mEmptyView);
            mEmptyView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void showLoginPrompt() {
        // INVISIBLE hides the content but keeps its space in the layout, unlike the GONE that
        // showContent uses for the stub.
        mPurchaseContentView.setVisibility(View.INVISIBLE);
        mPurchasedViewStub.setVisibility(View.VISIBLE);

        View toLoginButton = mPurchasedViewStub.findViewById(R.id.to_login_button);
        toLoginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NavigationManager.showLogin(PurchasedFragment.this);
            }
        });
    }


    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

        Song song = (Song) adapterView.getItemAtPosition(i);

        SongNavigator.openSong(getActivity(), song);

        // The tracking event carries the page name, song id and song title.
        HashMap<String, Object> extras = new HashMap<>();
        extras.put("page","我的账户");
        extras.put("staffID", song.id);
        extras.put("staffName", song.title);
        Zhuge.track("我的账户-选择已购曲谱", extras);
    }

    private RestCallback<PurchasedVideoModel.Collections> purchasedVideoCallback = new RestCallback<PurchasedVideoModel.Collections>() {
        @Override
        public void onSuccess(PurchasedVideoModel.Collections purchasedVideoBodyModels) {
        }

        @Override
        public void failure(RetrofitError error) {
            super.failure(error);
        }

        @Override
        public void onFailure(int errCode) {
        }
    };

    RestCallback<SongListModel> songListCallback = new RestCallback<SongListModel>() {

        public void init(Map<String, List<String>> headers) {
        }

        @Override
        public void onSuccess(SongListModel songListModel) {

            // A null data list adds nothing; with songs cleared beforehand by showContent, the
            // empty view is then shown.
            List<Song> newSongs = songListModel.getData();
            if(newSongs != null){
                songs.addAll(newSongs);
            }

            if(songs.isEmpty()) {
                listLoadingHelper.showEmptyView(); //show empty view
            } else {
                listLoadingHelper.showContentView(songListModel); //show regular view
            }

            adapter.notifyDataSetChanged();
        }

        @Override
        public void onFailure(int errCode) {
        }
    };

    /**
     * item becomes the position extra and tab becomes the tab extra of the launched main activity.
     * The tablet MainActivity is used only when the current activity is one, and any other host
     * gets the phone MainActivity. For example, openMainTab(4, 2) from a tablet MainActivity
     * starts the tablet MainActivity with position 4 and tab 2. The same tracking event is
     * recorded on every call.
     */
    private void openMainTab(int item, int tab){

        FragmentActivity activity = getActivity();

        Intent intent = new Intent();
        intent.putExtra("position", item);
        intent.putExtra("tab", tab);

        if(activity instanceof MainActivity) {
            intent.setClass(activity, MainActivity.class);
        } else {
            intent.setClass(activity, com.zenverio.smartpiano.activity.phone.MainActivity.class);
        }

        startActivity(intent);

        HashMap<String, Object> extras = new HashMap<>();
        extras.put("page","我的账户");
        Zhuge.track("我的账户-前往视频教程", extras);

    }

    /**
     * Renders each Song as a title with a difficulty drawable plus an artist line, reusing rows
     * through a ViewHolder kept in the view's tag.
     */
    static class PurchasedSongListAdapter extends BaseListAdapter<Song> {

        public PurchasedSongListAdapter(Context context) {
            super(context);
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ViewHolder holder;
            // A fresh row gets its holder stored as its tag, and a recycled row returns that
            // holder, so the view lookups happen once per row view.
            if(view == null){
                view = mInflater.inflate(R.layout.list_item_title_artist, viewGroup, false);

                holder = new ViewHolder(view);

                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }

            Song item = getItem(i);
            holder.title.setText(item.title);
            // The difficulty drawable goes at the right end of the title and is built from the
            // song's overBoundary value.
            holder.title.setCompoundDrawables(null, null, new SongDifficultyDrawable(item.overBoundary), null);
            holder.artist.setText(item.getArtist().name);

            // Backgrounds alternate by position: row 0 light, row 1 dark, row 2 light. Both
            // branches set a background, so a recycled row never keeps the previous row's shading.
            if(i%2 != 0){
                view.setBackgroundResource(R.drawable.list_selector_dark_background);
            }else{
                view.setBackgroundResource(R.drawable.list_selector_light_background);
            }

            return view;
        }

        static class ViewHolder{
            @InjectView(R.id.title)
            TextView title;
            @InjectView(R.id.artist)
            TextView artist;
            public ViewHolder(View view) {
                ButterKnife.inject(this, view);
            }
        }
    }

}
