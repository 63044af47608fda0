/*
 * Shows the banner carousel: a pager fed by a private adapter whose pages are images that open a
 * target when tapped. create inflates the header layout, and the constructor binds the pager,
 * builds one adapter for the holder's lifetime and ties auto scrolling to the row's window
 * attachment. bind replaces the adapter's banner list and sets the adapter on the pager again, so
 * the pager rebuilds its pages.
 */
package com.zenverio.smartpiano.ui.score.recommend.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.analytics.Analytics;
import com.zenverio.smartpiano.rx.bus.RxBus;
import com.zenverio.smartpiano.rx.bus.RxTag;
import com.zenverio.smartpiano.imageloader.ImageLoader;
import com.zenverio.smartpiano.model.recommend.RecommendAction;
import com.zenverio.smartpiano.ui.common.LoadingActivity;
import com.zenverio.smartpiano.ui.common.PlayData;
import com.zenverio.smartpiano.ui.course.novice.CourseNoviceDetailActivity;
import com.zenverio.smartpiano.ui.mine.lab.LabActivity;
import com.zenverio.smartpiano.ui.score.album.AlbumDetailActivity;
import com.zenverio.smartpiano.ui.score.rush.RushDetailActivity;
import com.zenverio.smartpiano.ui.video.VideoActivity;
import com.zenverio.smartpiano.ui.web.WebActivity;
import com.zenverio.smartpiano.ui.widget.autoscrollpager.AutoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

public class HeaderViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.pager_auto_scroll)
    AutoScrollViewPager viewPager;

    /**
     * Created once per holder and reused by every bind; only its banner list changes.
     */
    private BannerPagerAdapter pagerAdapter;

    public static HeaderViewHolder create(ViewGroup parent) {
        View rowView = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.header_score_recommend, parent, false);
        return new HeaderViewHolder(rowView);
    }

    /**
     * Clear, then add, so passing null leaves the carousel empty. Auto scroll is not started here,
     * so banners bound while the row is already attached start scrolling only at the next attach.
     */
    public void bind(List<RecommendAction> headerItems) {
        pagerAdapter.clearBanners();
        pagerAdapter.addBanners(headerItems);
        viewPager.setAdapter(pagerAdapter);
    }

    private HeaderViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);

        pagerAdapter = new BannerPagerAdapter(view.getContext());
        viewPager.setInterval(5000L);
        viewPager.setAutoScrollDurationFactor(3.0);
        // Scrolling follows attachment: a row scrolled off screen or recycled stops advancing and
        // restarts when it is attached again.
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                startAutoScroll();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                stopAutoScroll();
            }
        });
    }

    private void startAutoScroll() {
        // With no banners the pager is left still, since there is nothing to advance through.
        if (pagerAdapter.getCount() > 0) {
            viewPager.startAutoScroll();
        }
    }

    private void stopAutoScroll() {
        viewPager.stopAutoScroll();
    }

    /**
     * Builds one ImageView page per banner on demand; the page view itself is the key object the
     * pager tracks, which is why isViewFromObject compares identity.
     */
    private static class BannerPagerAdapter extends PagerAdapter {

        private Context context;
        private List<RecommendAction> banners = new ArrayList<>();

        BannerPagerAdapter(Context context) {
            this.context = context;
        }

        void addBanners(List<RecommendAction> actions) {
            if (actions != null) {
                banners.addAll(actions);
            }
        }

        void clearBanners() {
            banners.clear();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // A new view is made on each call and added to the container; destroyItem removes that
            // same object.
            ImageView imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            container.addView(imageView);
            // Position indexes the list only when banners exist; an empty adapter still returns a
            // blank page.
            if (getCount() > 0) {
                final RecommendAction action = banners.get(position);
                // action is captured per page, so each tap logs that banner's target name and
                // opens its own target.
                imageView.setOnClickListener(v -> {
                    Analytics.trackEventWithProperty("曲谱-点击Banner", "活动名称", action.getTargetName());
                    openBanner(context, action);
                });
                ImageLoader.loadBanner(context, action.coverUrl, imageView);
            }
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((ImageView) object);
        }

        @Override
        public int getCount() {
            return banners.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        private void openBanner(Context context, RecommendAction action) {
            // 0 opens album detail; 1 and 2 both open the loading screen with the song, passing 1
            // and 0 respectively; 3 opens video; 4 opens rush detail; 5 posts a bus tag instead of
            // opening a screen; 6 opens course detail by id and name; 7 opens lab with empty
            // arguments; -1 opens a web page by name and URL; any other value does nothing.
            switch (action.actionType) {
                case 0:
                    AlbumDetailActivity.start(context, action.getTargetId());
                    break;
                case 1:
                    LoadingActivity.start(context, 1, new PlayData(action.getSong()));
                    break;
                case 2:
                    LoadingActivity.start(context, 0, new PlayData(action.getSong()));
                    break;
                case 3:
                    VideoActivity.start(context, action.getSong(), false);
                    break;
                case 4:
                    RushDetailActivity.start(context, action.getTargetId());
                    break;
                case 5:
                    RxBus.getInstance().post(new RxTag("switchToNovice"));
                    break;
                case 6:
                    CourseNoviceDetailActivity.start(context, action.getTargetId(), action.getTargetName());
                    break;
                case 7:
                    LabActivity.start(context, "", "", "");
                    break;
                case -1:
                    WebActivity.start(context, action.getTargetName(), action.getTargetUrl());
                    break;
            }
        }
    }
}
