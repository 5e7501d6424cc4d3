package com.quanotro.watermarkremoval;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.quanotro.watermarkremoval.utils.FindController;
import com.quanotro.watermarkremoval.view.CustomDialog;

/**
 * Base of the app's screens, as BaseFragment is of its pages: a FindController that reports to
 * this activity, the loading dialog, and a title bar with an optional text on its right.
 */
public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener, FindController.FindFragmentListener {

    public FindController mController;
    public CustomDialog customDialog;
    private String rightText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mController = new FindController(this);
        mController.setFragmentListener(this);
        customDialog = new CustomDialog(this, getString(R.string.loading_txt2));
    }

    public abstract void initView();

    public abstract void widgetClick(View v);

    @Override
    public void onClick(View v) {
        widgetClick(v);
    }

    public void toast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }

    public void showDialogUnCancle() {
        try {
            customDialog.setCanceledOnTouchOutside(false);
            customDialog.show();
        } catch (Exception e) {

        }
    }

    public void dismissProgressDialog() {
        customDialog.dismiss();
    }

    public void setTitleText(String title) {
        setTitle(title);
    }

    public void setTitleGone() {
        getSupportActionBar().hide();
    }

    /**
     * Shows text on the right of the title bar; tapping it calls onClickTextRight.
     */
    public void setRightText(String text) {
        rightText = text;
        invalidateOptionsMenu();
    }

    public void onClickTextRight() {

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (rightText != null) {
            menu.add(rightText).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        onClickTextRight();
        return true;
    }
}
