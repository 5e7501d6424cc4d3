/*
 * Walks the four welcome pages. A tap on each of the first three moves the pager on by one and
 * leaves the activity open; a tap on the fourth finishes it.
 */
package com.quanotro.watermarkremoval;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WelComeActivityTest {

    @Test
    public void eachTapMovesToTheNextPageAndTheLastCloses() {
        WelComeActivity activity = Robolectric.buildActivity(WelComeActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.whatsnew_viewpager);
        for (int page = 0; page < 3; page++) {
            activity.views.get(page).performClick();
            // The expected item is page + 1 because the pager starts at item 0.
            assertEquals(page + 1, pager.getCurrentItem());
            assertFalse(activity.isFinishing());
        }
        activity.views.get(3).performClick();
        assertTrue(activity.isFinishing());
    }
}
