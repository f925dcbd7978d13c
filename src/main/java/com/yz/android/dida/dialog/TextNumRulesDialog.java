/*
 * A dialog that shows the dialog_text_num_rules layout, and clicking imgCancel dismisses it. The
 * click reaches onClick through the CancelClickListener that TextNumRulesDialog_ViewBinding
 * attaches.
 */
package com.yz.android.dida.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yz.android.dida.R;
import com.yz.android.dida.base.BaseDialog;

public class TextNumRulesDialog extends BaseDialog {
    @BindView(R.id.imgCancel)
    public ImageView imgCancel;

    protected TextNumRulesDialog(Context context) {
        super(context);
    }

    @OnClick({R.id.imgCancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgCancel:
                dismiss();

                break;
        }
    }

    /**
     * The content view must be set before ButterKnife.bind, because binding looks imgCancel up in
     * that layout.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_text_num_rules);
        ButterKnife.bind(this);
    }

    public void setOnClickBottomListener(OnRulesBottomClickListener listener) {
    }

    public interface OnRulesBottomClickListener {
    }
}
