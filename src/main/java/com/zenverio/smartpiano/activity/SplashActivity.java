/*
 * Shows the splash screen. It fades the background from alpha 1.0 to 0.3 over 3 s and schedules
 * SplashRunnable 600 ms later with this activity and its creation time. goToWindow and
 * goToIntroduction start the next screen and finish the splash, so it is not kept on the back
 * stack. Each creation tracks MAIN_APP_OPEN, and MAIN_APP_INIT only while the first-launch flag is
 * set, after which the flag is cleared. onStop releases the logo and background images.
 */
package com.zenverio.smartpiano.activity;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.zenverio.smartpiano.AppConfig;
import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.activity.common.ActivityHelper;
import com.zenverio.smartpiano.track.EventTracker;
import com.zenverio.smartpiano.track.Zhuge;
import com.zenverio.smartpiano.util.BitmapUtil;
import com.zenverio.smartpiano.util.CollectionUtil;
import com.zenverio.smartpiano.util.ScoreSettings;
import com.soltevo.musiccore.app.MusicCoreActivity;

public class SplashActivity extends MusicCoreActivity {

    private View background;
    ImageView logoView;
    final long splashDelay = AppConfig.SPLASH_DELAY.intValue();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHelper.init(this);
        setContentView(R.layout.activity_splash);
        background = findViewById(R.id.bg);
        logoView=(ImageView) findViewById(R.id.logo);
        animBg(background);

        long now = System.currentTimeMillis();
        // The creation time is passed along so SplashRunnable has the moment the splash started.
        logoView.postDelayed(new SplashRunnable(this, now), 600L);


        CollectionUtil.init();
        EventTracker.track("MAIN_APP_OPEN");
        // The flag is cleared right after tracking, so MAIN_APP_INIT fires once for as long as
        // ScoreSettings keeps the flag.
        if (ScoreSettings.getInstance().isFirstLaunch()) {
            EventTracker.track("MAIN_APP_INIT");
            ScoreSettings.getInstance().setFirstLaunch(false);
        }
        ScoreSettings.getInstance().recordLaunch();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Zhuge.init();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Runs once the screen is hidden, which includes after finish() hands off to the next
        // activity.
        BitmapUtil.recycle(logoView);
        BitmapUtil.recycle(background);
    }

    public void animBg(View view){
        ObjectAnimator alpha = ObjectAnimator.ofFloat(view,"alpha",1.0f,0.3f);
        alpha.setDuration(3000);
        alpha.start();
    }

    /**
     * Fades a view from transparent to opaque over 2400 ms.
     */
    public void animLogo(View view){
        ObjectAnimator alpha = ObjectAnimator.ofFloat(view,"alpha",0.0f,1.0f);
        alpha.setDuration(2400);
        alpha.start();
    }

    /**
     * finish() removes the splash, so Back from the next screen does not return here.
     */
    final void goToWindow() {
        startActivity(new Intent(this, WindowActivity.class));
        finish();
    }

    final void goToIntroduction() {
        startActivity(new Intent(this, IntroductionActivity.class));
        finish();
    }
}
