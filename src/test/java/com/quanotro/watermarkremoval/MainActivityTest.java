/*
 * Checks what MainActivity launches: the welcome pages on the first launch only, the routing of a
 * parse by vipFlag, and the three buttons. Each test begins with fresh preferences, so its first
 * build always starts the welcome screen. Saved values then carry over within the test.
 */
package com.quanotro.watermarkremoval;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.quanotro.watermarkremoval.ui.LoginActivity;
import com.quanotro.watermarkremoval.ui.Pay2Activity;
import com.quanotro.watermarkremoval.ui.PayActivity;
import com.quanotro.watermarkremoval.ui.home.DetailActivity;
import com.quanotro.watermarkremoval.ui.mycenter.OrderListActivity;
import com.quanotro.watermarkremoval.utils.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class MainActivityTest extends AppTest {

    @Test
    public void theFirstLaunchAloneShowsTheWelcomePages() {
        MainActivity first = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(WelComeActivity.class.getName(), started(first).getComponent().getClassName());
        // This second build reads the welcomed flag the first build wrote, so it starts nothing.
        MainActivity next = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNull(started(next));
    }

    @Test
    public void parseLeadsANonMemberToPayAndAMemberToTheDetail() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Discards the welcome intent so that later started calls see only what the clicks start.
        started(activity);
        activity.findViewById(R.id.bt_parse).performClick();
        assertEquals("请粘贴视频分享链接", ShadowToast.getTextOfLatestToast());
        assertNull(started(activity));

        // The words around the link must reach the detail screen unchanged, because the parse
        // forwards the whole trimmed input.
        type(activity, R.id.edt_content, "看 https://v.example/s/1");
        activity.findViewById(R.id.bt_parse).performClick();
        assertEquals(PayActivity.class.getName(), started(activity).getComponent().getClassName());

        // Writing vipFlag directly turns the same click into a member's parse without logging in.
        SPUtils.getInstance().put("vipFlag", "4");
        activity.findViewById(R.id.bt_parse).performClick();
        Intent detail = started(activity);
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("看 https://v.example/s/1", detail.getStringExtra("content"));
    }

    @Test
    public void buttonsOpenLoginHistoryAndMembership() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        started(activity);
        // The buttons and screens arrays pair up by index.
        int[] buttons = {R.id.bt_login, R.id.bt_history, R.id.bt_vip};
        Class<?>[] screens = {LoginActivity.class, OrderListActivity.class, Pay2Activity.class};
        for (int i = 0; i < buttons.length; i++) {
            activity.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(), started(activity).getComponent().getClassName());
        }
    }
}
