/*
 * Shows one video course: a header with an image and description above a list of lessons, with
 * downloads handled by a DownloadTask2 shared with the list adapter. The screen is set up only
 * when the launching intent carries a course. The lessons are requested in onCreate and again
 * after certain activity results. Share and favorite send analytics keyed by the course id, and
 * onDestroy cancels the lesson callback, unregisters from the downloader and recycles both images.
 */
package com.zenverio.smartpiano.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.activity.common.BaseActivity3;
import com.zenverio.smartpiano.api.RestCallback;
import com.zenverio.smartpiano.api.RestClient;
import com.zenverio.smartpiano.api.course.model.Course;
import com.zenverio.smartpiano.api.course.model.LessonListModel;
import com.zenverio.smartpiano.app.App;
import com.zenverio.smartpiano.download.DownloadAdapter;
import com.zenverio.smartpiano.download.DownloadTask2;
import com.zenverio.smartpiano.event.EventBus;
import com.zenverio.smartpiano.event.EventType;
import com.zenverio.smartpiano.history.data.DataManager;
import com.zenverio.smartpiano.track.EventTracker;
import com.zenverio.smartpiano.track.Zhuge;
import com.zenverio.smartpiano.util.BitmapUtil;
import com.zenverio.smartpiano.util.CollectionUtil;
import com.zenverio.smartpiano.util.ImageFiller;
import com.zenverio.smartpiano.util.ImageLoader;
import com.zenverio.smartpiano.util.share.ShareHelper;
import com.zenverio.smartpiano.widget.CheckableImageView;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.sso.UMSsoHandler;

import java.util.HashMap;

public class CourseInfoActivity extends BaseActivity3 implements AdapterView.OnItemClickListener{

    @InjectView(R.id.list_view)
    ListView            mListView;
    @InjectView(R.id.title)
    TextView            mTitleView;
    @InjectView(R.id.pager)
    ImageView           mPagerView;
    @InjectView(R.id.favorite)
    CheckableImageView  mFavoriteView;

    /**
     * Read once in onCreate and may be null, in which case no header, adapter or downloader is
     * created.
     */
    private Course course;
    private ImageView headerImage;

    DownloadAdapter adapter;
    DownloadTask2 downloader;

    RestCallback<LessonListModel> lessonCallback = new LessonCallback(this);

    @OnClick(R.id.back)
    void onBackClick() {
        finish();
    }

    public void onShareClick(View v) {
        ShareHelper.share(this, course);

        HashMap<String, String> args = new HashMap<>();
        args.put("series_id", course.id);
        EventTracker.onEvent("TUTORIAL_SHARE_SONG", args);
    }

    public void onFavoriteClick(View v) {
        // Returns the course's new favorite state; true means it was just added.
        boolean isFavorite = CollectionUtil.toggleFavorite(course);
        mFavoriteView.setChecked(isFavorite);

        // Only adding shows the toast and the like event, while both directions send the analytics
        // event and the bus event.
        if (isFavorite) {
            App.showToast(R.string.favorite_success);
            HashMap<String, String> args = new HashMap<>();
            args.put("series_id", course.id);
            EventTracker.onEvent("TUTORIAL_LIKE_SONG", args);
        }

        HashMap<String, Object> args = new HashMap<>();
        args.put("page", "视频专辑详情页");
        args.put("albumName", course.name);
        args.put("albumID", course.id);
        args.put("lessonCount", course.lessonCount);
        Zhuge.track(isFavorite ? "视频专辑详情页-收藏" : "视频专辑详情页-取消收藏", args);

        EventBus.post(EventType.COURSE_FAVORITE_CHANGED);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMSsoHandler ssoHandler;
        ShareHelper.activityResultHandler.onActivityResult(requestCode, resultCode, data);

        ssoHandler = UMServiceFactory.getUMSocialService("com.zenverio.smartpiano").getConfig()
                .getSsoHandler(requestCode);
        if (ssoHandler != null) {
            ssoHandler.authorizeCallBack(requestCode, resultCode, data);
        }

        // Lessons are fetched again, through the same lessonCallback, for request 2 with result 3
        // or for result 100 from any request.
        if ((requestCode == 2 && resultCode == 3) ||
            resultCode == 100) {
            RestClient.getClient().getCourseService().requestLesson(course.id, lessonCallback);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_info);
        ButterKnife.inject(this);

        course = getIntent().getParcelableExtra("course");

        if (course != null) {
            View info = View.inflate(this, R.layout.header_video_info, null);
            headerImage = (ImageView) info.findViewById(R.id.image);
            // Both images start with the default bitmap, and nothing in this class loads the
            // course image into them.
            headerImage.setImageBitmap(ImageLoader.getDefaultBitmap());
            TextView descView = (TextView) info.findViewById(R.id.desc);

            mListView.addHeaderView(info, null, false);

            mTitleView.setText(course.name);
            descView.setText(course.desc);

            adapter = new DownloadAdapter(this);
            downloader = new DownloadTask2(this);
            // The adapter gets the downloader, so the rows and onDestroy's unregister act on the
            // same DownloadTask2.
            adapter.setDownloadManager(downloader);
            mListView.setAdapter(adapter);
            mListView.setOnItemClickListener(this);

            descView.setText(course.desc);

            ImageFiller.fill(this, mPagerView, ImageLoader.getDefaultBitmap());
            RestClient.getClient().getCourseService().requestLesson(course.id, lessonCallback);

            mFavoriteView.setChecked(DataManager.getInstance().getCourseFavorites().isFavorite(course.id));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        lessonCallback.cancel();

        // The downloader is set only when onCreate found a course.
        if (downloader != null) {
            downloader.unregister(this);
        }

        BitmapUtil.recycle(mPagerView);
        BitmapUtil.recycle(headerImage);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The header shifts positions: with the one header, tapping the first lesson gives
        // position 1 and adapter index 0.
        position -= mListView.getHeaderViewsCount();
        adapter.onItemClick(this, position);
    }
}
