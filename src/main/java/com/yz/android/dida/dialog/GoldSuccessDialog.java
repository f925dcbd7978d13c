/*
 * Dialog that shows a gold amount with a confirm text and a delete icon. onCreate binds the views
 * and writes the amount only when it is non-empty. Taps arrive at onClick through the generated
 * binding and go to the GoldSuccessActionListener; onClick does not dismiss the dialog, so the
 * listener decides whether to close it.
 */
package com.yz.android.dida.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yz.android.dida.R;
import com.yz.android.dida.base.BaseDialog;

public class GoldSuccessDialog extends BaseDialog {
    @BindView(R.id.tv_gold)
    public TextView tvGold;
    @BindView(R.id.tv_sure)
    public TextView tvSure;
    @BindView(R.id.img_del)
    public ImageView imgDel;
    /**
     * Null until setOnClickBottomListener is called; onClick checks it, so taps before then are
     * ignored.
     */
    public GoldSuccessActionListener listener;
    private String gold;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_dialog_gold_success);
        ButterKnife.bind(this);

        // A null or empty amount keeps the layout's default text.
        if (!TextUtils.isEmpty(gold)) {
            tvGold.setText(gold);
        }

    }

    @OnClick({R.id.img_del, R.id.tv_sure})
    public void onClick(View view) {
        // Only img_del and tv_sure are wired, so only these two ids reach this switch.
        switch (view.getId()) {
            case R.id.img_del:
                if (listener != null) {
                    listener.onDeleteClicked();
                }
                break;

            case R.id.tv_sure:
                if (listener != null) {
                    listener.onSureClicked();
                }
                break;
        }
    }

    public void setOnClickBottomListener(GoldSuccessActionListener onClickBottomListener) {
        listener = onClickBottomListener;
    }

    /**
     * Protected, and passes the given context to BaseDialog, so only subclasses or this package
     * create it.
     */
    protected GoldSuccessDialog(Context context) {
        super(context);
    }

    public interface GoldSuccessActionListener {
        // 确定
        void onSureClicked();

        // 删除
        void onDeleteClicked();
    }
}
