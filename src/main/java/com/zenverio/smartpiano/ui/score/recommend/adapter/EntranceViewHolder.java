/*
 * Builds the row of four entrance buttons and routes each tap to a screen. create inflates the row
 * layout without attaching it. The constructor binds the four views and registers the holder as
 * their shared click listener. onClick tells them apart by view id and logs an analytics event
 * before starting the matching screen.
 */
package com.zenverio.smartpiano.ui.score.recommend.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.analytics.Analytics;
import com.zenverio.smartpiano.ui.featured.FeaturedActivity;
import com.zenverio.smartpiano.ui.score.album.AlbumsActivity;
import com.zenverio.smartpiano.ui.score.kara.KaraActivity;
import com.zenverio.smartpiano.ui.score.popcharts.PopChartsActivity;

public class EntranceViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    @BindView(R.id.ll_featured)
    LinearLayout llFeatured;
    @BindView(R.id.ll_pop_charts)
    LinearLayout llPopCharts;
    @BindView(R.id.ll_games)
    LinearLayout llGames;
    @BindView(R.id.ll_score_library)
    LinearLayout llScore;

    public static EntranceViewHolder create(ViewGroup parent) {
        View rowView = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.view_recommend_entrance, parent, false);
        return new EntranceViewHolder(rowView);
    }

    private EntranceViewHolder(View view) {
        super(view);
        // Binding must come first: the four fields are null until it runs, and the
        // setOnClickListener calls below would fail.
        ButterKnife.bind(this, view);

        llFeatured.setOnClickListener(this);
        llPopCharts.setOnClickListener(this);
        llGames.setOnClickListener(this);
        llScore.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Ids not listed here do nothing; the score library entry also passes 1 to the album list
        // screen.
        if (v.getId() == R.id.ll_featured) {
            Analytics.trackEvent("点击精选");
            FeaturedActivity.start(itemView.getContext());
        } else if (v.getId() == R.id.ll_pop_charts) {
            Analytics.trackEvent("点击排行榜");
            PopChartsActivity.start(itemView.getContext());
        } else if (v.getId() == R.id.ll_games) {
            Analytics.trackEvent("点击游戏");
            KaraActivity.start(itemView.getContext());
        } else if (v.getId() == R.id.ll_score_library) {
            Analytics.trackEvent("点击曲库");
            AlbumsActivity.start(itemView.getContext(), 1);
        }
    }
}
