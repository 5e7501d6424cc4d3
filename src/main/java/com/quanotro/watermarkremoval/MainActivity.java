/*
 * On a first launch this screen marks the welcome as shown and opens the welcome pages. After
 * that, its buttons either check the pasted text and route it, or open the login, history or
 * membership screens. Where a parse goes depends only on the saved vipFlag, so the same text leads
 * to paying or to the detail screen.
 */
package com.quanotro.watermarkremoval;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.quanotro.watermarkremoval.ui.LoginActivity;
import com.quanotro.watermarkremoval.ui.Pay2Activity;
import com.quanotro.watermarkremoval.ui.PayActivity;
import com.quanotro.watermarkremoval.ui.home.DetailActivity;
import com.quanotro.watermarkremoval.ui.mycenter.OrderListActivity;
import com.quanotro.watermarkremoval.utils.SPUtils;
import com.quanotro.watermarkremoval.utils.StringUtils;

/**
 * The start: parses a shared video link and leads to login, history and membership.
 */
public class MainActivity extends BaseActivity {

    private EditText mEdtContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        initView();
        // The flag is written before the welcome screen starts, so any later launch reads "1" and
        // skips the welcome, even if the pages were never finished. A missing key reads as "",
        // which isEmpty counts as unset.
        if (StringUtils.isEmpty(SPUtils.getInstance().getString("welcomed"))) {
            SPUtils.getInstance().put("welcomed", "1");
            startActivity(new Intent(this, WelComeActivity.class));
        }
    }

    @Override
    public void initView() {
        mEdtContent = findViewById(R.id.edt_content);
        findViewById(R.id.bt_parse).setOnClickListener(this);
        findViewById(R.id.bt_login).setOnClickListener(this);
        findViewById(R.id.bt_history).setOnClickListener(this);
        findViewById(R.id.bt_vip).setOnClickListener(this);
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.bt_parse:
                parse();
                break;
            case R.id.bt_login:
                startActivity(new Intent(this, LoginActivity.class));
                break;
            case R.id.bt_history:
                startActivity(new Intent(this, OrderListActivity.class));
                break;
            case R.id.bt_vip:
                startActivity(new Intent(this, Pay2Activity.class));
                break;
            default:
                break;
        }
    }

    /**
     * As a history entry: only a member ("4") sees the parse, anyone else is led to pay.
     */
    private void parse() {
        // Trimming makes text of only spaces count as empty, so it gets the toast instead of a
        // launch.
        String text = mEdtContent.getText().toString().trim();
        if (StringUtils.isEmpty(text)) {
            toast("请粘贴视频分享链接");
            return;
        }
        // Any value but "4" goes to payment, including "" when nobody has logged in. The text is
        // not passed on, so it must be pasted again after paying.
        if (!"4".equals(SPUtils.getInstance().getString("vipFlag"))) {
            startActivity(new Intent(this, PayActivity.class));
        } else {
            // The whole trimmed input is sent, so words around the link travel with it.
            startActivity(new Intent(this, DetailActivity.class).putExtra("content", text));
        }
    }

    @Override
    public void findSuccess(String data, int what) {

    }
}
