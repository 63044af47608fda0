/*
 * Two checks on the score tab's recommendations. The first test drives the app and expects the
 * first banner to open album 101. The second never starts the app. It fills a RecommendAdapter
 * with sections parsed by Gson into RecommendList, creates and binds holders by position, and
 * counts the songs each section's grid holds.
 */
package com.zenverio.smartpiano.ui.score;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;
import com.google.gson.Gson;
import com.zenverio.smartpiano.model.recommend.RecommendList;
import com.zenverio.smartpiano.ui.score.album.AlbumDetailActivity;
import com.zenverio.smartpiano.ui.score.recommend.adapter.RecommendAdapter;
import host.AppHost;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp")
public class ScoreRecommendTest {

    @Test
    public void theFirstBannerOpensItsAlbum() throws Exception {
        Activity top = new AppHost().run("tap:confirm;type:et_mobile=13800000000;tap:verify;"
                + "type:et_verify_code=@sms:13800000000;tap:cb_check;tap:login;tap:Tab bottom score;tap:pager_auto_scroll#0");
        assertEquals(AlbumDetailActivity.class, top.getClass());
        // album_id defaults to -1, so an album screen started without the extra fails against 101.
        assertEquals(101, top.getIntent().getIntExtra("album_id", -1));
    }

    @Test
    public void eachSongSectionShowsOnlyItsOwnSongs() {
        RecommendAdapter adapter = new RecommendAdapter();
        Gson gson = new Gson();
        // Gson's fromJson reads leniently, which is why the unquoted keys and single-quoted
        // strings in these literals parse.
        adapter.setSections(List.of(
                gson.fromJson("{type:6,name:'Popular now',list:[{id:1,name:'Ode to Joy'},{id:5,name:'Fur Elise'}]}", RecommendList.class),
                gson.fromJson("{type:6,name:'New',list:[{id:3,name:'Canon in D'}]}", RecommendList.class)));
        // after the banner and the entrance: each section's title, then its grid
        List<Integer> shown = new ArrayList<>();
        // Positions 3 and 5 are the two grids: 0 is the banner and 1 the entrance, followed by a
        // title and then a grid for each section (2 and 3 for the first, 4 and 5 for the second).
        for (int position : new int[]{3, 5}) {
            // A bare FrameLayout serves as the parent, and the holder is made for the view type at
            // that position, as RecyclerView itself would make it.
            RecyclerView.ViewHolder grid = adapter.onCreateViewHolder(
                    new FrameLayout(RuntimeEnvironment.getApplication()), adapter.getItemViewType(position));
            adapter.onBindViewHolder(grid, position);
            // The grid's itemView is itself a RecyclerView, and the item count of its adapter is
            // the number of songs that section shows.
            shown.add(((RecyclerView) grid.itemView).getAdapter().getItemCount());
        }
        // The sections hold 2 and 1 songs, so grids that shared one list or showed every song
        // would give equal counts and fail.
        assertEquals(List.of(2, 1), shown);
    }
}
