/*
 * Screen listing album categories. start() puts a category type into the intent, onCreate adds a
 * CategoryFragment for it on first creation, the search icon opens SearchActivity, and each stop
 * logs an analytics event.
 */
package com.zenverio.smartpiano.ui.score.album;

import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.OnClick;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.analytics.Analytics;
import com.zenverio.smartpiano.ui.ToolbarActivity;
import com.zenverio.smartpiano.ui.score.category.CategoryFragment;
import com.zenverio.smartpiano.ui.search.SearchActivity;

public class AlbumsActivity extends ToolbarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Defaults to 1 when the intent has no category type.
        int categoryType = getIntent().getIntExtra("category_type", 1);
        // After recreation the fragment manager restores the existing fragment, so one is added
        // only on first creation.
        if (savedInstanceState == null) {
            FragmentTransaction transaction = this.getFragmentManager().beginTransaction();
            transaction.add(R.id.container, CategoryFragment.newInstance(categoryType)).commit();
        }
    }

    public static void start(Context context, int categoryType) {
        Intent i = new Intent(context, AlbumsActivity.class);
        i.putExtra("category_type", categoryType);
        context.startActivity(i);
    }

    @Override
    protected int getTitleRes() {
        return R.string.score_category;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_albums;
    }

    @Override
    protected void onStop() {
        super.onStop();
        Analytics.trackEvent("退出更多曲集列表");
    }

    /**
     * Called on a click of iv_search through AlbumsActivity_ViewBinding.
     */
    @OnClick(R.id.iv_search)
    public void switchToSearch() {
        SearchActivity.start(this);
    }

}
