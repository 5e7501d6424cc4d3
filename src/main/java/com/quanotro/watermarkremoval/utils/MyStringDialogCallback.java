/*
 * OkGo string callback that can show a loading dialog, which cannot be cancelled by an outside
 * touch, while a request runs, and hands the body to the subclass's okgonSuccess. The one-argument
 * constructor keeps isShow true; the two-argument one can turn it off. onStart creates the dialog
 * lazily and shows it, onFinish and onError dismiss it, and onError also toasts the exception
 * message.
 */
package com.quanotro.watermarkremoval.utils;

import android.content.Context;
import android.widget.Toast;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.quanotro.watermarkremoval.R;
import com.quanotro.watermarkremoval.view.CustomDialog;

public abstract class MyStringDialogCallback extends StringCallback {

    String url;
    /**
     * When false, mLoadingDialog is never created; each check reads isShow first, so the null
     * dialog is never touched.
     */
    private boolean isShow = true;

    public MyStringDialogCallback(Context context) {
        this.myContext = context;
    }

    private Context myContext;
    private CustomDialog mLoadingDialog;

    public MyStringDialogCallback(Context context, boolean isShow) {
        this.myContext = context;
        this.isShow = isShow;
    }

    @Override
    public void onStart(Request<String, ? extends Request> request) {
        super.onStart(request);
        // Records the request URL on each start.
        url = request.getUrl();
        if (isShow) {
            initProgressDialog();
            // Skips show when the reused dialog is already visible.
            if (!mLoadingDialog.isShowing()) {
                showDialogUnCancle();
            }
        }
    }

    @Override
    public void onFinish() {
        super.onFinish();
        // isShow is evaluated first, so a callback built without a dialog skips isShowing
        // entirely.
        if (isShow && mLoadingDialog.isShowing()) {
            dismissProgressDialog();
        }
    }

    @Override
    public void onSuccess(Response<String> response) {
        String data = response.body(); // 这样就能拿到服务器返回的数据了
        okgonSuccess(data);
    }

    @Override
    public void onError(Response<String> response) {
        super.onError(response);
        if (isShow && mLoadingDialog.isShowing()) {
            dismissProgressDialog();
        }
        Toast.makeText(myContext, response.getException().getMessage(), Toast.LENGTH_LONG).show();
    }

    protected abstract void okgonSuccess(String data);


    public void initProgressDialog() {
        // Created once and reused by later onStart calls on the same callback.
        if (mLoadingDialog == null) {
            mLoadingDialog = new CustomDialog(this.myContext, myContext.getString(R.string.loading_txt2));
        }
    }

    public void showDialogUnCancle() {
        // Any exception from show is ignored, so a failed dialog does not stop the request.
        try {
            mLoadingDialog.setCanceledOnTouchOutside(false);
            mLoadingDialog.show();
        } catch (Exception e) {
        }
    }

    public void dismissProgressDialog() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }

    }

    public boolean isShowingCus() {
        return mLoadingDialog.isShowing();
    }


}
