package com.quanotro.watermarkremoval.ui.mycenter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.quanotro.watermarkremoval.AppTest;
import com.quanotro.watermarkremoval.R;
import com.quanotro.watermarkremoval.ui.SuggestionDialog;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Map;

public class OrderDetailActivityTest extends AppTest {

    private static final String ITEM = "{\"sj_photo\":\"http://127.0.0.1:1/p.png\",\"sj_video\":\"http://127.0.0.1:1/v.mp4\"}";

    private RecyclerView open(OrderDetailActivity activity, int items) throws Exception {
        assertEquals("5", request("get_order_detail").get("id"));
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        await(() -> list.getAdapter().getItemCount() == items);
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        return list;
    }

    private OrderDetailActivity build(String baoxian, int items) {
        StringBuilder json = new StringBuilder("{\"code\":\"1\",\"content\":[" + ITEM);
        for (int i = 1; i < items; i++) {
            json.append(",").append(ITEM);
        }
        answer(json.append("]}").toString());
        return Robolectric.buildActivity(OrderDetailActivity.class,
                new Intent().putExtra("id", "5").putExtra("baoxian", baoxian)).setup().get();
    }

    @Test
    public void feedbackShowsOnlyForABoughtOrderOfOneItem() throws Exception {
        Object[][] cases = {{"已购买", 1, View.VISIBLE}, {"已购买", 2, View.GONE}, {"未购买", 1, View.GONE}};
        for (Object[] c : cases) {
            RecyclerView list = open(build((String) c[0], (int) c[1]), (int) c[1]);
            assertEquals((int) c[1], list.getChildCount());
            assertEquals(c[2], list.getChildAt(0).findViewById(R.id.bmy).getVisibility());
        }
    }

    @Test
    public void feedbackIsSentWithTheOrderId() throws Exception {
        OrderDetailActivity activity = build("已购买", 1);
        RecyclerView list = open(activity, 1);
        answer("{\"code\":\"1\",\"message\":\"意见已提交\"}");
        list.getChildAt(0).findViewById(R.id.bmy).performClick();
        Intent dialog = started(activity);
        assertEquals(SuggestionDialog.class.getName(), dialog.getComponent().getClassName());
        shadowOf(activity).receiveResult(dialog, Activity.RESULT_OK, new Intent().putExtra("text", "字大一点"));
        Map<String, String> form = request("order_bmy");
        assertEquals("5", form.get("id"));
        assertEquals("字大一点", form.get("message"));
        assertEquals("意见已提交", awaitToast());
    }

    @Test
    public void itemsShareTheirPhotoAndVideoAsText() throws Exception {
        OrderDetailActivity activity = build("未购买", 1);
        View item = open(activity, 1).getChildAt(0);
        item.findViewById(R.id.xz).performClick();
        Intent photo = started(activity).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", photo.getType());
        assertEquals("http://127.0.0.1:1/p.png", photo.getStringExtra(Intent.EXTRA_TEXT));
        item.findViewById(R.id.xz2).performClick();
        Intent video = started(activity).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("http://127.0.0.1:1/v.mp4", video.getStringExtra(Intent.EXTRA_TEXT));
    }
}
