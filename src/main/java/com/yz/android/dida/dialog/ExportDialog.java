/*
 * Bottom sheet that lists export choices. It shows a price or message line, stretches to full
 * width at the bottom of the screen, and hands each tap to an ExportActionListener. The message
 * field is read once in onCreate, so set it before the first show; the listener is read at tap
 * time. The generated binding wires seven views to onClick, which maps each view id to one
 * listener method.
 */
package com.yz.android.dida.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yz.android.dida.R;
import com.yz.android.dida.base.BaseDialog;

import java.text.DecimalFormat;

public class ExportDialog extends BaseDialog {
    @BindView(R.id.tv_cancel)
    public TextView tvCancel;
    @BindView(R.id.tv_pay_money)
    public TextView tvPayMoney;
    /**
     * Null until setOnClickBottomListener is called; every onClick case checks it, so taps before
     * then are ignored.
     */
    public ExportActionListener bottomListener;
    public String message;
    /**
     * The pattern ##.## prints at most two decimals and drops trailing zeros, e.g. 12.50 gives
     * 12.5 and 3.456 gives 3.46.
     */
    public DecimalFormat moneyFormat = new DecimalFormat("##.##");

    public ExportDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_export_dialog);
        ButterKnife.bind(this);
        // A tap outside the sheet closes it.
        setCanceledOnTouchOutside(true);
        tvPayMoney.setVisibility(View.VISIBLE);
        String msg;
        int goldPerMin = 10;
        String cost = null;
        if (!TextUtils.isEmpty(cost)) {
            double money = Double.parseDouble(cost) * goldPerMin;
                msg = "导出作品需要" + moneyFormat.format(money) + "金币，点击查看收费标准>";
                tvPayMoney.setText(msg);
        } else if (!TextUtils.isEmpty(message)) {
            tvPayMoney.setText(message);
        } else {
            tvPayMoney.setText("");
        }
        Window window = getWindow();
        // Without a window the placement below is skipped; the text is already set by this point.
        if (window == null) {
            return;
        }
        window.setGravity(Gravity.BOTTOM);
        // Removing the decor padding lets the content reach the screen edges, together with the
        // MATCH_PARENT width set below.
        window.getDecorView().setPadding(0,0,0,0);
        //设置dialog宽度
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // The changed width takes effect only once the attributes are written back.
        window.setAttributes(lp);
    }

    @OnClick({R.id.tv_option_c, R.id.tv_option_f, R.id.tv_option_e, R.id.tv_option_g, R.id.tv_option_b, R.id.tv_cancel, R.id.tv_pay_money})
    public void onClick(View view) {
        // Each of the seven clickable ids maps to one ExportActionListener method; any other id
        // matches no case and is ignored.
        switch (view.getId()) {
            case R.id.tv_option_c:
                if (bottomListener != null) {
                    bottomListener.onOptionCClicked();
                }
                break;

            case R.id.tv_option_f:
                if (bottomListener != null) {
                    bottomListener.onOptionFClicked();
                }
                break;

            case R.id.tv_option_e:
                if (bottomListener != null) {
                    bottomListener.onOptionEClicked();
                }
                break;

            case R.id.tv_option_g:
                if (bottomListener != null) {
                    bottomListener.onOptionGClicked();
                }
                break;

            case R.id.tv_option_b:
                if (bottomListener != null) {
                    bottomListener.onOptionBClicked();
                }
                break;

            case R.id.tv_cancel:
                if (bottomListener != null) {
                    bottomListener.onCancelClicked();
                }
                break;

            case R.id.tv_pay_money:
                if (bottomListener != null) {
                    bottomListener.onPayMoneyClicked();
                }
                break;
        }
    }

    public void setOnClickBottomListener(ExportActionListener onClickBottomListener) {
        bottomListener = onClickBottomListener;
    }

    public interface ExportActionListener {
        void onOptionFClicked();

        void onOptionGClicked();

        void onOptionEClicked();

        void onOptionCClicked();

        void onOptionBClicked();

        // 点击了取消
        void onCancelClicked();

        // 点击了导出价格
        void onPayMoneyClicked();
    }
}
