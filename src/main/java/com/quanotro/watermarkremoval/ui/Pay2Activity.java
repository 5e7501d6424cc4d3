/*
 * Shows three selectable options and a pay button. Tapping an option only recolors the three views
 * through showState, and tapping pay runs preOrder, which posts the stored uid with fixed flag and
 * type values to URL.goPay as request 1. On a status code of 1, findSuccess hands the returned
 * order string to AlipayUtil. The outcome comes back through the callback built in doAlipay, whose
 * success branch sets the stored vipFlag to "4" and closes the screen.
 */
package com.quanotro.watermarkremoval.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.quanotro.watermarkremoval.BaseActivity;
import com.quanotro.watermarkremoval.R;
import com.quanotro.watermarkremoval.bean.PayData;
import com.quanotro.watermarkremoval.utils.AlipayUtil;
import com.quanotro.watermarkremoval.utils.GsonUtil;
import com.quanotro.watermarkremoval.utils.SPUtils;
import com.quanotro.watermarkremoval.utils.URL;

import java.util.HashMap;
import java.util.Map;

public class Pay2Activity extends BaseActivity {
    private TextView mTextpay;
    private TextView tv1;
    private TextView tv2;
    private TextView tv3;

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.tv3:
                showState(tv3);
                break;
            case R.id.tv1:
                showState(tv1);
                break;
            case R.id.tv2:
                showState(tv2);
                break;
            case R.id.textpay:
                preOrder();
                break;
            default:
                break;

        }
    }

    @Override
    public void initView() {
        mTextpay = findViewById(R.id.textpay);
        tv1 = findViewById(R.id.tv1);
        tv2 = findViewById(R.id.tv2);
        tv3 = findViewById(R.id.tv3);
        mTextpay.setOnClickListener(this);
        tv1.setOnClickListener(this);
        tv2.setOnClickListener(this);
        tv3.setOnClickListener(this);
        // Starts with the first option highlighted, so one option shows the selected background
        // from the start.
        showState(tv1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay2);
        setTitleText("会员支付");
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void findSuccess(String response, int id) {
        // Replies with any other id match no case and have no effect.
        switch (id) {
            //下订单
            case 1:
                PayData paydata = GsonUtil.GsonToBean(response, PayData.class);
                // PayData's status code is numeric, so only the value 1 continues to payment; any
                // other value just shows the server message.
                if (paydata.getStatusCode() == 1) {
                    doAlipay(paydata.getContent().getOrderInfoStr());
                } else {
                    toast(paydata.getMessage());
                }
                break;
        }
    }

    //下订单
    private void preOrder() {
        Map<String, String> prams = new HashMap<>();
        // The uid is the value LoginActivity.saveUser stored, while flag and type are fixed
        // strings, so the highlighted option is not part of the request.
        prams.put("uid", SPUtils.getInstance().getString("uid"));
        prams.put("flag", "2");
        prams.put("type", "1");
        mController.base(prams, URL.goPay, 1);
    }


    //调用支付宝支付完成支付操作
    private void doAlipay(String pay_param) {


        AlipayUtil alipayUtil = new AlipayUtil(this, pay_param, new AlipayUtil.AlipayResultCallBack() {
            @Override
            public void onSuccess(Map<String, String> pay_result) {
                toast("支付成功");
                // Overwrites the same vipFlag key that saveUser wrote at login, so later reads see
                // "4" without logging in again.
                SPUtils.getInstance().put("vipFlag", "4");
                finish();
            }

            @Override
            public void onDealing() {
                toast("支付处理中...");
            }

            @Override
            public void onError(int error_code) {
                // Error codes 1, 2 and 3 get specific messages; any other code, such as 0 or 4,
                // falls to the generic one.
                switch (error_code) {
                    case 1:
                        toast("支付失败:支付结果解析错误");
                        /**
                         * 支付结果解析错误
                         */
                        break;

                    case 2:
                        /**
                         * 支付码支付失败
                         */
                        toast("支付错误:支付码支付失败");
                        break;

                    case 3:
                        /**
                         * 网络连接出错
                         */
                        toast("支付失败:网络连接错误");
                        break;
                    default:
                        /**
                         * 未知错误
                         */
                        toast("支付错误");
                        break;
                }
            }

            @Override
            public void onCancel() {
                toast("支付取消");
            }
        });
        //执行支付
        alipayUtil.doPay();

    }
    /**
     * Resets all three options to the unselected background first and then marks tv, so only one
     * option shows as selected, provided tv is one of tv1, tv2 or tv3.
     */
    void showState(TextView tv){
        tv1.setBackgroundResource(R.drawable.shape_theme5);
        tv2.setBackgroundResource(R.drawable.shape_theme5);
        tv3.setBackgroundResource(R.drawable.shape_theme5);
        tv.setBackgroundResource(R.drawable.shape_theme6);
    }

}
