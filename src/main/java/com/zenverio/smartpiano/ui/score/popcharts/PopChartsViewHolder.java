/*
 * Displays one pop chart row: a cover, a title, and up to three song names with their numbers.
 * bind stores the chart id and song list. onClick uses them to start LoadingActivity for a tapped
 * song label, or AlbumDetailActivity for a tap anywhere else on the item. The number views and
 * song views are parallel lists indexed together.
 */
package com.zenverio.smartpiano.ui.score.popcharts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.imageloader.ImageLoader;
import com.zenverio.smartpiano.model.ScoredSong;
import com.zenverio.smartpiano.model.media.Song;
import com.zenverio.smartpiano.ui.BaseViewHolder;
import com.zenverio.smartpiano.ui.common.LoadingActivity;
import com.zenverio.smartpiano.ui.common.PlayData;
import com.zenverio.smartpiano.ui.score.album.AlbumDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class PopChartsViewHolder extends BaseViewHolder<ScoredSong> implements View.OnClickListener {

    @BindView(R.id.iv_pop_icon)
    ImageView popChartsCover;

    @BindView(R.id.tv_pop_title)
    TextView popChartsTitle;

    /**
     * Indexed 0 to 2, in step with popChartsSingles.
     */
    @BindViews({R.id.tv_num1, R.id.tv_num2, R.id.tv_num3})
    List<TextView> singleNumbers;

    @BindViews({R.id.tv_pop1, R.id.tv_pop2, R.id.tv_pop3})
    List<TextView> popChartsSingles;

    private int popChartId;
    /**
     * Replaced by the chart's list in bind; onClick reads it by label position.
     */
    private List<Song> songs = new ArrayList<>();

    private PopChartsViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // The whole item and each song label report to this one listener, and onClick tells them
        // apart by view id.
        itemView.setOnClickListener(this);
        for (TextView tv : popChartsSingles) {
            tv.setOnClickListener(this);
        }
    }

    public static PopChartsViewHolder create(ViewGroup parent) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_popcharts, parent, false);
        return new PopChartsViewHolder(itemView);
    }

    @Override
    protected void bind(ScoredSong popCharts) {
        popChartId = popCharts.id;
        ImageLoader.loadAlbumCover(itemView.getContext(), popCharts.coverImageUrl, popChartsCover);
        popChartsTitle.setText(popCharts.name);
        songs = popCharts.songs;
        int index = 0;
        // Only the first three songs are shown; with five songs, slots 0 to 2 are filled and the
        // loop stops.
        for (Song s : songs) {
            if (index >= 3) {
                break;
            }
            singleNumbers.get(index).setVisibility(View.VISIBLE);
            popChartsSingles.get(index).setVisibility(View.VISIBLE);
            popChartsSingles.get(index).setText(s.name);
            index++;
        }

        // Unfilled slots are hidden with INVISIBLE rather than GONE, which keeps their space; one
        // song leaves slots 1 and 2 hidden.
        while (index < 3) {
            singleNumbers.get(index).setVisibility(View.INVISIBLE);
            popChartsSingles.get(index).setVisibility(View.INVISIBLE);
            index++;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_pop1:
                // Each song label opens the song at the same index, passing the fixed value 1 to
                // LoadingActivity.
                LoadingActivity.start(itemView.getContext(), 1, new PlayData(songs.get(0)));
                break;
            case R.id.tv_pop2:
                LoadingActivity.start(itemView.getContext(), 1, new PlayData(songs.get(1)));
                break;
            case R.id.tv_pop3:
                LoadingActivity.start(itemView.getContext(), 1, new PlayData(songs.get(2)));
                break;
            // Any other view, in practice the item itself, opens the album detail for the stored
            // chart id.
            default:
                AlbumDetailActivity.start(itemView.getContext(), popChartId);
                break;
        }
    }
}
