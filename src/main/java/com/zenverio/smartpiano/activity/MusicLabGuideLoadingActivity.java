/*
 * Waiting screen shown before a music lab guide. The presenter is built with the rush service,
 * started in onStart and stopped in onStop or on back, and it reports through the view methods. It
 * can update the circular progress bar, announce unzipping with a long toast, and finally call
 * openRushActivity. That method packs the lesson into a JSON config string, starts RushActivity
 * with it and closes this screen.
 */
package com.zenverio.smartpiano.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.api.RestClient;
import com.zenverio.smartpiano.presenter.GuideLoadingContract;
import com.zenverio.smartpiano.presenter.GuideLoadingPresenterImpl;
import com.zenverio.smartpiano.util.ActivityUtils;
import com.zenverio.smartpiano.util.AppConfig;
import com.zenverio.smartpiano.widget.CircleProgressBar;

import org.json.JSONObject;

public class MusicLabGuideLoadingActivity extends Activity implements GuideLoadingContract.GuideLoadingView {

    @InjectView(R.id.progress_bar)
    CircleProgressBar progressBar;

    private GuideLoadingContract.GuideLoadingPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_music_lab_guide);
        ButterKnife.inject(this);

        ActivityUtils.initActivity(this);

        presenter = new GuideLoadingPresenterImpl(RestClient.getClient().getRushService(), this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        presenter.start();
    }

    @OnClick(R.id.back)
    void back() {
        // Stopping before finish means the presenter also gets a second stop when onStop follows.
        presenter.stop();
        finish();
    }

    @Override
    protected void onStop() {
        super.onStop();
        presenter.stop();
    }

    @Override
    public void updateProgress(int progress) {
        progressBar.setProgress(progress);
    }

    @Override
    public void showUnzipping() {
        Toast.makeText(this, R.string.unzipping_resources, Toast.LENGTH_LONG).show();
    }

    @Override
    public void openRushActivity(int id, String title, String keyType, String midiPath) {
        Intent intent = new Intent(this, RushActivity.class);
        intent.putExtra("config", buildConfig(id, title, keyType, midiPath));
        startActivity(intent);
        finish();
    }

    private String buildConfig(int id, String title, String keyType, String midiPath) {
        JSONObject config = new JSONObject();
        try {
            config.put("id", id);
            config.put("name", title);
            config.put("path", midiPath);
            // The config always starts at section 1 with no finished sections, and lan is en or zh
            // depending on AppConfig.isEnglish. For example, id 7 gives a string with "id":7,
            // "section":1 and "maxFinishedSection":0.
            config.put("section", 1);
            config.put("maxFinishedSection", 0);
            config.put("strategy", keyType);
            config.put("lan", AppConfig.isEnglish ? "en" : "zh");

        } catch (Exception e) {
        }

        return config.toString();
    }
}
