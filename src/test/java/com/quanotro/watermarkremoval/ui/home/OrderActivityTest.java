package com.quanotro.watermarkremoval.ui.home;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.quanotro.watermarkremoval.AppTest;
import com.quanotro.watermarkremoval.R;

import org.junit.Test;
import org.robolectric.Robolectric;

public class OrderActivityTest extends AppTest {

    @Test
    public void showsTheOrderAndItsFinishDate() throws Exception {
        answer("{\"code\":\"1\",\"content\":{\"dil_name\":\"张三\",\"type_name\":\"艺术签\",\"mname\":\"基础套餐\",\"price\":\"58\","
                + "\"baoxian\":\"已购买\",\"tel\":\"13800000000\",\"create_time\":\"2026-12-30\"}}");
        Activity activity = Robolectric.buildActivity(OrderActivity.class, new Intent().putExtra("orderID", "3")).setup().get();
        assertEquals("3", request("get_order_pay_detail").get("id"));
        await(() -> text(activity, R.id.tv2).length() > 0);
        assertEquals("签名样式：艺术签", text(activity, R.id.tv1));
        assertEquals("完成时间：2027-01-01之前完成", text(activity, R.id.tv2));
        assertEquals("设计姓名：张三", text(activity, R.id.tv3));
        assertEquals("选择套餐：基础套餐", text(activity, R.id.tv4));
        assertEquals("设计费用：58", text(activity, R.id.tv5));
        assertEquals("购买保险：已购买", text(activity, R.id.tv6));
        assertEquals("联系电话：13800000000", text(activity, R.id.tv7));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
