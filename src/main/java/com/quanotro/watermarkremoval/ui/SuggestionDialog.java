/*
 * The tv2 button checks the typed text and returns it to the launching activity, while tv1 and the
 * cancel image both close the screen without a result.
 */
package com.quanotro.watermarkremoval.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.quanotro.watermarkremoval.R;
import com.quanotro.watermarkremoval.utils.StringUtils;

/**
 * Dialog-style activity for entering a suggestion; the entered text is
 * returned to the caller under the "text" extra.
 */
public class SuggestionDialog extends Activity implements View.OnClickListener {

    private RelativeLayout mLlItem;
    private EditText mEdt1;
    private TextView mTv1;
    private TextView mTv2;
    private ImageView mCancel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_suggestion);
        initView();
    }

    /**
     * Each clickable view registers this activity as its listener, and onClick tells them apart by
     * view id.
     */
    private void initView() {
        mEdt1 = findViewById(R.id.edt1);
        mTv1 = findViewById(R.id.tv1);
        mTv1.setOnClickListener(this);
        mTv2 = findViewById(R.id.tv2);
        mTv2.setOnClickListener(this);
        mCancel = findViewById(R.id.cancel);
        mCancel.setOnClickListener(this);
        mLlItem = findViewById(R.id.ll_item);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv1:
                // Closing without setResult leaves the caller with RESULT_CANCELED and no data.
                SuggestionDialog.this.finish();
                break;
            case R.id.tv2:
                String text = mEdt1.getText().toString();
                // isTrimEmpty rejects blank and whitespace-only text, but the value sent back is
                // read again untrimmed, so leading and trailing spaces are kept.
                if (StringUtils.isTrimEmpty(text)) {
                    Toast.makeText(getApplicationContext(), "请输入修改意见", Toast.LENGTH_SHORT).show();
                }else{
                    // The launching intent is reused as the result, so any extras the caller
                    // started this activity with are returned along with "text".
                    Intent resultIntent = getIntent();
                    resultIntent.putExtra("text",mEdt1.getText().toString());
                    setResult(Activity.RESULT_OK, resultIntent);
                    SuggestionDialog.this.finish();
                }
                break;
            case R.id.cancel:
                SuggestionDialog.this.finish();
                break;
            default :
                break;
        }
    }
}
