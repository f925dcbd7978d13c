/*
 * A loading dialog that ignores taps outside it. It shows message, or the fallback text "加载中..."
 * when message is null or empty.
 */
package com.yz.android.dida.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.yz.android.dida.R;
import com.yz.android.dida.base.BaseDialog;

public class CustomProgressDialog extends BaseDialog {
    @BindView(R.id.tv_message)
    public TextView tvMessage;

    /**
     * Read once in onCreate, so set it before the first show. Later changes are not shown.
     */
    public String message;

    public CustomProgressDialog(Context context) {
        super(context);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_custom_progress);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(false);
        if (!TextUtils.isEmpty(message)) {
            tvMessage.setText(message);
        } else {
            tvMessage.setText("加载中...");
        }
    }
}
