/*
 * Checks that PlayActivity hands its URL extra to the VideoView unchanged. The shadow only records
 * the address and never fetches it, so no server is needed.
 */
package com.quanotro.watermarkremoval.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.VideoView;

import com.quanotro.watermarkremoval.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlayActivityTest {

    @Test
    public void playsTheGivenAddress() {
        PlayActivity activity = Robolectric.buildActivity(PlayActivity.class,
                new Intent().putExtra("URL", "http://127.0.0.1/media/v.mp4")).setup().get();
        VideoView video = activity.findViewById(R.id.video);
        assertEquals("http://127.0.0.1/media/v.mp4", shadowOf(video).getVideoURIString());
    }
}
