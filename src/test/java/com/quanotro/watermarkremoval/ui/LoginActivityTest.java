/*
 * Drives the login screen against the mock server. Sending a code needs a number, and logging in
 * needs a code. A login reply with statusCode "1" saves uid, vipFlag and telphone and finishes
 * with RESULT_OK. A refused reply shows its message and saves nothing.
 */
package com.quanotro.watermarkremoval.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.quanotro.watermarkremoval.AppTest;
import com.quanotro.watermarkremoval.R;
import com.quanotro.watermarkremoval.utils.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

public class LoginActivityTest extends AppTest {

    /**
     * The screen is built when the test instance is created, before the server starts, so creating
     * it must send no request.
     */
    private final LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();

    @Test
    public void codeIsSentToTheNumberAndNeedsOne() throws Exception {
        activity.findViewById(R.id.yzm).performClick();
        assertEquals("手机号不为空", ShadowToast.getTextOfLatestToast());
        // A request count of zero shows that the empty-number check stops the click before any
        // network call.
        assertEquals(0, server.getRequestCount());

        // The reply is queued before the click because the server hands it to whichever request
        // arrives first.
        answer("{\"statusCode\":\"1\",\"message\":\"验证码已发送\"}");
        type(activity, R.id.edit_name, "13800000000");
        // Clearing the toasts makes awaitToast wait for the server's message instead of returning
        // the earlier validation toast.
        ShadowToast.reset();
        activity.findViewById(R.id.yzm).performClick();
        assertEquals("13800000000", request("message/sendcode.do").get("telphone"));
        assertEquals("验证码已发送", awaitToast());
    }

    @Test
    public void loginSavesTheUserAndFinishes() throws Exception {
        type(activity, R.id.edit_name, "13800000000");
        activity.findViewById(R.id.bt_login).performClick();
        assertEquals("验证码不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.getRequestCount());

        // The id arrives as the JSON number 7 but is read back as the string "7", so the screen
        // must store it as text.
        answer("{\"statusCode\":\"1\",\"message\":\"登录成功\",\"content\":{\"id\":7,\"telphone\":\"13800000000\",\"vipFlag\":\"4\"}}");
        type(activity, R.id.edit_pass, "123456");
        activity.findViewById(R.id.bt_login).performClick();
        Map<String, String> form = request("user/registerTelphone.do");
        assertEquals("13800000000", form.get("telphone"));
        assertEquals("123456", form.get("code"));
        // The screen finishes only after the reply has been handled, hence the wait rather than a
        // direct check.
        await(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        SPUtils sp = SPUtils.getInstance();
        assertEquals("7", sp.getString("uid"));
        assertEquals("4", sp.getString("vipFlag"));
        assertEquals("13800000000", sp.getString("telphone"));
    }

    @Test
    public void aRefusedLoginSaysWhyAndStays() throws Exception {
        answer("{\"statusCode\":\"0\",\"message\":\"验证码错误\"}");
        type(activity, R.id.edit_name, "13800000000");
        type(activity, R.id.edit_pass, "000000");
        ShadowToast.reset();
        activity.findViewById(R.id.bt_login).performClick();
        assertEquals("验证码错误", awaitToast());
        assertFalse(activity.isFinishing());
        // uid still reads "" (the missing-key value), which shows the refused login stored
        // nothing.
        assertEquals("", SPUtils.getInstance().getString("uid"));
    }
}
