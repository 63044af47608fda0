/*
 * Shows an intro video from a raw resource above a centered try button, with the layout built in
 * code. Tapping the button calls ActivityUtils.markShown with a fixed key, opens WindowActivity
 * and finishes this screen.
 */
package com.zenverio.smartpiano.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.activity.common.BaseActivity3;
import com.zenverio.smartpiano.util.ActivityUtils;
import com.zenverio.smartpiano.util.AppUtils;
import com.yqritc.scalablevideoview.ScalableType;
import com.yqritc.scalablevideoview.ScalableVideoView;

import java.io.IOException;

public class IntroductionActivity extends BaseActivity3 implements View.OnClickListener {

	ScalableVideoView videoView;
    
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
        linearLayout.setOrientation(LinearLayout.VERTICAL);

        videoView = new ScalableVideoView(this);
        // The video takes 78% of the screen height; on a 1920-pixel screen, 1920 × 0.78 = 1497.6,
        // which truncates to 1497.
        int videoHeight = (int) (AppUtils.getScreenHeight(this) * 0.78f);
        LinearLayout.LayoutParams videoParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, videoHeight);
        linearLayout.addView(videoView, videoParams);

        FrameLayout frameLayout = new FrameLayout(this);
        Button tryButton = new Button(this);
        tryButton.setBackgroundResource(R.drawable.selector_blue_button_background);
        tryButton.setTextColor(Color.parseColor("#FFFFFF"));
        tryButton.setText(R.string.try_right_now);
        tryButton.setGravity(Gravity.CENTER);
        // setPadding takes pixels, so the 50 horizontal padding is not scaled by screen density.
        tryButton.setPadding(50, 0,50, 0);
        tryButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tryButton.setFocusable(true);
        tryButton.setOnClickListener(this);
        // Focus goes to the button so a key press can trigger it without a touch.
        tryButton.requestFocus();
        frameLayout.addView(tryButton, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        // In the vertical layout, a MATCH_PARENT height after the video gives this frame the
        // remaining space, and the button sits centered in it.
        LinearLayout.LayoutParams tryParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        linearLayout.addView(frameLayout, tryParams);
        setContentView(linearLayout);
        try {
        	
            videoView.setRawData(R.raw.introduction);  //设置引导视频为从本地读
            // CENTER_CROP fills the area and crops the video's edges instead of leaving bars.
            videoView.setScalableType(ScalableType.CENTER_CROP);
            // Preparation runs asynchronously; what happens once the video is ready is up to
            // VideoPreparedListener.
            videoView.prepareAsync(new VideoPreparedListener(IntroductionActivity.this));
            
        } catch (IOException e) {
            // If the resource cannot be opened, the error is only printed and the video stays
            // unprepared, but the button still works.
            e.printStackTrace();
        }
    }
 
    @Override
    public void onClick(View v) {
    	
        ActivityUtils.markShown(this, "introduction_231");

        startActivity(new Intent(this, WindowActivity.class));
        // Finishing here takes this screen off the back stack once the user moves on.
        finish();
    }


}
