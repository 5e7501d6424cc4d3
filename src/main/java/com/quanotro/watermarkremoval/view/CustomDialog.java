package com.quanotro.watermarkremoval.view;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.quanotro.watermarkremoval.R;

/**
 * The loading dialog: a spinner beside the given message.
 */
public class CustomDialog extends Dialog {

    public CustomDialog(Context context, String message) {
        super(context);
        setContentView(R.layout.dialog_loading);
        ((TextView) findViewById(R.id.tv_message)).setText(message);
    }
}
