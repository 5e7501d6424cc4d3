/*
 * Runs a phone-number login in two requests, both sent through mController.base and answered in
 * findSuccess, tagged by an id. The code button calls sendsms, which posts the number to
 * URL.sendcode as request 2. The login button calls login, which posts the number and code to
 * URL.registerTelphone as request 1. The tellPhone field carries the number from those calls to
 * saveUser, and a successful request 1 stores uid, vipFlag and telphone in SPUtils, returns
 * RESULT_OK and closes the screen.
 */
package com.quanotro.watermarkremoval.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.quanotro.watermarkremoval.BaseActivity;
import com.quanotro.watermarkremoval.R;
import com.quanotro.watermarkremoval.bean.AppData;
import com.quanotro.watermarkremoval.bean.UserBean;
import com.quanotro.watermarkremoval.utils.GsonUtil;
import com.quanotro.watermarkremoval.utils.SPUtils;
import com.quanotro.watermarkremoval.utils.StringUtils;
import com.quanotro.watermarkremoval.utils.URL;

import java.util.HashMap;
import java.util.Map;

public class LoginActivity extends BaseActivity {

    private EditText edit_name;
    private EditText edit_pass;
    private Button bt_login;
    private Button yzm;
    private String tellPhone;
    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.yzm:
                sendsms();
                break;
            case R.id.bt_login:

                login();

                break;
            default:
                break;

        }
    }

    @Override
    public void initView() {
        edit_name = findViewById(R.id.edit_name);
        edit_pass = findViewById(R.id.edit_pass);
        bt_login = findViewById(R.id.bt_login);
        yzm = findViewById(R.id.yzm);
        bt_login.setOnClickListener(this);
        yzm.setOnClickListener(this);


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView, because without it findViewById returns null and
        // the listener setup would fail.
        setContentView(R.layout.activity_login);
        setTitleText("登录");
        initView();
    }

    private void login() {

        String telphone=edit_name.getText().toString().trim();
        // Both inputs are trimmed first, so a number made only of spaces counts as empty and no
        // request is sent.
        if (StringUtils.isEmpty(telphone)){
            toast("手机号不为空");
            return;
        }
        String code=edit_pass.getText().toString().trim();
        if (StringUtils.isEmpty(code)){
            toast("验证码不能为空");
            return;
        }
        // saveUser stores the number that was used to log in
        tellPhone = telphone;
        Map<String, String> prams = new HashMap<>();
        prams.put("telphone", telphone);
        prams.put("code", code);
        // The id 1 passed here is what findSuccess switches on to treat the reply as a login
        // result.
        mController.base(prams, URL.registerTelphone, 1);

    }
    private void sendsms() {

         // The field is assigned before the empty check, so even a rejected blank entry replaces
         // the previously stored number.
         tellPhone=edit_name.getText().toString().trim();
        if (StringUtils.isEmpty(tellPhone)){
            toast("手机号不为空");
            return;
        }

        Map<String, String> prams = new HashMap<>();
        prams.put("telphone", tellPhone);
        mController.base(prams, URL.sendcode, 2);

    }

    @Override
    public void findSuccess(String response, int id) {
        switch (id) {
            //登录
            case 1:
                UserBean userbean = GsonUtil.GsonToBean(response, UserBean.class);
               if (StringUtils.isMessageOk(userbean.getStatusCode())) {
                        saveUser(userbean.getContent());
                        setResult(RESULT_OK);
                        finish();
                    }
                // Runs on both paths, so after a successful login the server message still shows
                // even though finish has already been called.
                toast(userbean.getMessage());
                break;
            case 2:
                AppData appdata = GsonUtil.GsonToBean(response, AppData.class);
                toast(appdata.getMessage());
                break;
            default:
                break;
        }
    }

    private void saveUser(UserBean.Content bean) {
        SPUtils spUtils = SPUtils.getInstance();
        spUtils.put("uid", bean.getId()+"");
        spUtils.put("vipFlag", bean.getVipFlag()+"");
        spUtils.put("telphone", tellPhone);
    }

}
