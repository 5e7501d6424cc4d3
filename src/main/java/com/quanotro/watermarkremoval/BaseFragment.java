/*
 * Abstract base for fragments that build their view up front and show a shared loading dialog.
 * onCreate creates a FindController for the host activity, registers the fragment as its listener,
 * builds the dialog, then calls the subclass's initView and keeps the result. onCreateView only
 * hands back that kept view. initData is run from setUserVisibleHint, and only when the fragment
 * is becoming visible while already visible.
 */
package com.quanotro.watermarkremoval;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.quanotro.watermarkremoval.utils.FindController;
import com.quanotro.watermarkremoval.view.CustomDialog;

public abstract class BaseFragment extends Fragment implements FindController.FindFragmentListener {

    public FindController mController;
    public CustomDialog customDialog;
    private Dialog progressDialog;
    View view;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mController = new FindController(getActivity());
        mController.setFragmentListener(this);
        initProgressDialog();
        // initView runs during onCreate, before onCreateView, so the subclass builds its view
        // without the container. The result is stored and reused rather than inflated again.
        view = initView(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // If initView returned null, the fragment ends up with no view.
        if (null == view) {
            return null;
        } else {
            return view;
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        if (getUserVisibleHint()) {

        }
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * 預加載
     *
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // isVisible() is false until the view is attached and shown. A hint that arrives earlier
        // therefore skips initData, and nothing here runs it later.
        if (isVisibleToUser && isVisible()) {
            initData();
        }
        super.setUserVisibleHint(isVisibleToUser);
    }


    public abstract View initView(Bundle savedInstanceState);

    public abstract void initData();

    /**
     * findViewById failures are printed and give null. The cast to E is unchecked, so a wrong type
     * fails only when the caller assigns the result.
     */
    public final <E extends View> E getView(View views, int resId) {
        View view = null;
        try {
            view = views.findViewById(resId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return (E) view;
    }

    public void toast(String msg) {
        Toast.makeText(getActivity(), msg, Toast.LENGTH_LONG).show();
    }

    public void initProgressDialog() {
        customDialog = new CustomDialog(getContext(), getString(R.string.loading_txt2));
        // Both fields hold the same CustomDialog, so the two show methods and the two dismiss
        // methods act on one dialog.
        progressDialog = customDialog;
    }

    public void showProgressDialogUnCancle() {
        try {
            // Any exception from show is swallowed, so a failed show leaves no dialog and reports
            // nothing.
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
        } catch (Exception e) {

        }
    }

    public void showDialogUnCancle() {
        try {
            customDialog.setCanceledOnTouchOutside(false);
            customDialog.show();
        } catch (Exception e) {

        }
    }


    public void dismissProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    public void dismissDialog() {
        customDialog.dismiss();
    }
}
