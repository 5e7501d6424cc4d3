/*
 * Sets the title, then hands the intent's URL extra to the VideoView and starts playback straight
 * away.
 */
package com.quanotro.watermarkremoval.ui;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.VideoView;

import com.quanotro.watermarkremoval.BaseActivity;
import com.quanotro.watermarkremoval.R;

/**
 * Plays the video whose address comes in the "URL" extra.
 */
public class PlayActivity extends BaseActivity {

    private VideoView mVideo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play);
        setTitleText("播放");
        initView();
    }

    @Override
    public void initView() {
        mVideo = findViewById(R.id.video);
        // Uri.parse throws on a null string, so this screen must be started with the URL extra
        // set.
        mVideo.setVideoURI(Uri.parse(getIntent().getStringExtra("URL")));
        // Calling start before the video is prepared is allowed: VideoView holds the request and
        // plays once preparation ends.
        mVideo.start();
    }

    @Override
    public void widgetClick(View v) {

    }

    @Override
    public void findSuccess(String data, int what) {

    }
}
