package com.quanotro.watermarkremoval.ui.mycenter;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.quanotro.watermarkremoval.AppTest;
import com.quanotro.watermarkremoval.R;
import com.quanotro.watermarkremoval.ui.PayActivity;
import com.quanotro.watermarkremoval.ui.home.DetailActivity;
import com.quanotro.watermarkremoval.utils.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Map;

public class OrderListActivityTest extends AppTest {

    @Test
    public void listsTheHistoryAndOpensAnEntryForMembersOnly() throws Exception {
        SPUtils.getInstance().put("uid", "7");
        answer("{\"statusCode\":\"1\",\"content\":[{\"createTime\":\"2026-12-02 10:00:00\",\"queryContent\":\"https://v.example/s/2\"},"
                + "{\"createTime\":\"2026-12-01 09:00:00\",\"queryContent\":\"https://v.example/s/1\"}]}");
        OrderListActivity activity = Robolectric.buildActivity(OrderListActivity.class).setup().get();
        Map<String, String> form = request("record/list.do");
        assertEquals("7", form.get("uid"));
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        await(() -> list.getAdapter().getItemCount() == 2);
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        assertEquals("2026-12-01 09:00:00", ((TextView) list.getChildAt(1).findViewById(R.id.tv1)).getText().toString());
        assertEquals("https://v.example/s/1", ((TextView) list.getChildAt(1).findViewById(R.id.tv2)).getText().toString());

        list.getChildAt(1).performClick();
        assertEquals(PayActivity.class.getName(), started(activity).getComponent().getClassName());
        SPUtils.getInstance().put("vipFlag", "4");
        list.getChildAt(1).performClick();
        Intent detail = started(activity);
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("https://v.example/s/1", detail.getStringExtra("content"));
    }
}
