/*
 * Tests both pay screens against the mock server and Alipay. Tapping textpay posts uid, flag and
 * type to pay/goPay.do, and an accepted order goes to PayTask. Only a 9000 result sets vipFlag to
 * "4" and finishes the screen. Without the ShadowPayTask shadow, the pay step ends in the
 * payment-error toast and nothing changes.
 */
package com.quanotro.watermarkremoval.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import com.quanotro.watermarkremoval.AppTest;
import com.quanotro.watermarkremoval.R;
import com.quanotro.watermarkremoval.utils.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.util.Map;

public class PayActivityTest extends AppTest {

    /**
     * statusCode is a JSON number to match PayData's int field. orderInfoStr is the string that
     * PayTask must receive.
     */
    private static final String ORDER = "{\"statusCode\":1,\"message\":\"下单成功\",\"content\":{\"orderInfoStr\":\"out_trade_no=1\"}}";

    private Activity order(Class<? extends Activity> screen, String json) throws Exception {
        // uid 7 and vipFlag "0" make the user a logged-in non-member before the screen is built.
        SPUtils.getInstance().put("uid", "7");
        SPUtils.getInstance().put("vipFlag", "0");
        answer(json);
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        activity.findViewById(R.id.textpay).performClick();
        Map<String, String> form = request("pay/goPay.do");
        assertEquals("7", form.get("uid"));
        // Both screens send the same uid, flag and type, so one helper checks either screen.
        assertEquals("2", form.get("flag"));
        assertEquals("1", form.get("type"));
        return activity;
    }

    private void unpaid(Class<? extends Activity> screen) throws Exception {
        Activity activity = order(screen, ORDER);
        // vipFlag staying "0" and the screen staying open show that a failed payment changes
        // nothing.
        assertEquals("支付错误:支付码支付失败", awaitToast());
        assertEquals("0", SPUtils.getInstance().getString("vipFlag"));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void anOrderGoesToAlipayWhichLeavesItUnpaid() throws Exception {
        unpaid(PayActivity.class);
    }

    @Test
    public void thePlansScreenPaysTheSameWay() throws Exception {
        unpaid(Pay2Activity.class);
    }

    @Test
    public void aRefusedOrderSaysWhy() throws Exception {
        order(PayActivity.class, "{\"statusCode\":0,\"message\":\"请先登录\"}");
        assertEquals("请先登录", awaitToast());
    }

    @Test
    @Config(shadows = ShadowPayTask.class)
    public void aPaidOrderMakesAMember() throws Exception {
        // This is static state on the shadow. It is set before the click so the background pay
        // thread reads it.
        ShadowPayTask.resultStatus = "9000";
        Activity activity = order(PayActivity.class, ORDER);
        // Success finishes the screen and then shows the success toast.
        await(activity::isFinishing);
        assertEquals("支付成功", awaitToast());
        // Proves that orderInfoStr from the reply reached PayTask unchanged.
        assertEquals("out_trade_no=1", ShadowPayTask.orderInfo);
        assertEquals("4", SPUtils.getInstance().getString("vipFlag"));
    }

    @Test
    public void theChosenPlanStandsOut() {
        Pay2Activity activity = Robolectric.buildActivity(Pay2Activity.class).setup().get();
        int[] plans = {R.id.tv1, R.id.tv2, R.id.tv3};
        // Each pass checks every plan: only the clicked one has shape_theme6, and the others have
        // shape_theme5. Ending on tv1 shows that a plan can be highlighted again after losing it.
        for (int chosen : new int[]{R.id.tv2, R.id.tv3, R.id.tv1}) {
            activity.findViewById(chosen).performClick();
            for (int plan : plans) {
                TextView tv = activity.findViewById(plan);
                assertEquals(plan == chosen ? R.drawable.shape_theme6 : R.drawable.shape_theme5,
                        shadowOf(tv.getBackground()).getCreatedFromResId());
            }
        }
    }
}
