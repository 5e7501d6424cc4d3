package com.quanotro.watermarkremoval.utils;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.quanotro.watermarkremoval.AppTest;
import com.quanotro.watermarkremoval.ui.ShadowPayTask;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@Config(shadows = ShadowPayTask.class)
public class AlipayUtilTest extends AppTest {

    @Test
    public void eachResultReachesItsCallback() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        String[][] cases = {{"9000", "paid"}, {"8000", "dealing"}, {"6001", "cancelled"},
                {"6002", "error 3"}, {"4000", "error 2"}, {null, "error 1"}};
        for (String[] c : cases) {
            ShadowPayTask.resultStatus = c[0];
            List<String> calls = new ArrayList<>();
            new AlipayUtil(activity, "out_trade_no=1", new AlipayUtil.AlipayResultCallBack() {
                public void onSuccess(Map<String, String> pay_result) {
                    calls.add("paid");
                }

                public void onDealing() {
                    calls.add("dealing");
                }

                public void onError(int error_code) {
                    calls.add("error " + error_code);
                }

                public void onCancel() {
                    calls.add("cancelled");
                }
            }).doPay();
            await(() -> !calls.isEmpty());
            assertEquals(c[1], String.join(",", calls));
        }
    }
}
