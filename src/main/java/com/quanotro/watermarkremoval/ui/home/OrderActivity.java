/*
 * Shows one order, identified by the "orderID" extra, in seven labels. onCreate binds the views
 * and sends the detail request tagged 1. findSuccess handles that tag: it parses the response and,
 * on a success code, fills the labels through initData. The completion label is derived from the
 * creation date plus two days. If that date fails to parse, the error is only printed, and the
 * remaining labels still hold the text set before the failure.
 */
package com.quanotro.watermarkremoval.ui.home;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.quanotro.watermarkremoval.BaseActivity;
import com.quanotro.watermarkremoval.R;
import com.quanotro.watermarkremoval.bean.OrderContentBean;
import com.quanotro.watermarkremoval.bean.OrderOkBean;
import com.quanotro.watermarkremoval.utils.GsonUtil;
import com.quanotro.watermarkremoval.utils.StringUtils;
import com.quanotro.watermarkremoval.utils.URL;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class OrderActivity extends BaseActivity {

    private TextView mTv3;
    private TextView mTv4;
    private TextView mTv5;
    private TextView mTv6;
    private TextView mTv7;
    private TextView mTv1;
    private TextView mTv2;

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {

        }
    }

    @Override
    public void initView() {
        mTv3 = findViewById(R.id.tv3);
        mTv4 = findViewById(R.id.tv4);
        mTv5 = findViewById(R.id.tv5);
        mTv6 = findViewById(R.id.tv6);
        mTv7 = findViewById(R.id.tv7);

        mTv1 = findViewById(R.id.tv1);
        mTv2 = findViewById(R.id.tv2);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order);
        initView();
        setTitleText("签名订单");
        get_order_pay_detail();
    }

    @Override
    public void findSuccess(String response, int id) {
        switch (id) {
            case 1:
                // The raw response is logged at error level to make it easy to spot.
                Log.e("签名订单", response);
                OrderOkBean orderokbean = GsonUtil.GsonToBean(response, OrderOkBean.class);
                // On a non-success code the labels keep their layout text.
                if (StringUtils.isMessageOk(orderokbean.getCode())) {
                    try {
                        initData(orderokbean.getContent());
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                break;
        }

    }

    private void get_order_pay_detail() {
        Map<String, String> prams = new HashMap<>();
        prams.put("id", getIntent().getStringExtra("orderID"));
        mController.base(prams, URL.get_order_pay_detail, 1);
    }

    /**
     * Each caption is joined to the bean value by string concatenation, so a null getter result
     * shows up as the text "null".
     */
    void initData(OrderContentBean bean) throws ParseException {
        mTv3.setText("设计姓名：" + bean.getDil_name());
        mTv1.setText("签名样式：" + bean.getType_name());
        mTv4.setText("选择套餐：" + bean.getMname());
        mTv5.setText("设计费用：" + bean.getPrice());
        mTv6.setText("购买保险：" + bean.getBaoxian());
        mTv7.setText("联系电话：" + bean.getTel());

        // Only the year-month-day prefix is parsed, and any time portion that follows is ignored.
        // Adding 2 days through Calendar rolls over month ends, so the 30th of a 31-day month
        // becomes the 1st of the next month.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Date date = format.parse(bean.getCreate_time());
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DATE, 2);
        mTv2.setText("完成时间：" + format.format(calendar.getTime()) + "之前完成");
    }

}
