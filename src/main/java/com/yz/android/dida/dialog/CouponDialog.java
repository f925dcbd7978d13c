/*
 * A coupon offer dialog built on BaseDialog, whose views ButterKnife binds in onCreate. Its use
 * button, give-up text and close image all route through onClick, which forwards to the matching
 * CouponDialogClickListener callback. The dialog itself neither dismisses nor sends requests and
 * leaves that to the listener.
 */
package com.yz.android.dida.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yz.android.dida.R;
import com.yz.android.dida.base.BaseDialog;

public class CouponDialog extends BaseDialog {
    @BindView(R.id.tv_top)
    public TextView tvTop;
    @BindView(R.id.tv_coupon_money)
    public TextView tvCouponMoney;
    @BindView(R.id.ll_coupon_money)
    public LinearLayout llCouponMoney;
    @BindView(R.id.tv_coupon_type)
    public TextView tvCouponType;
    @BindView(R.id.tv_give_up)
    public TextView tvGiveUp;
    @BindView(R.id.btn_use)
    public Button btnUse;
    @BindView(R.id.img_cancel)
    public ImageView imgCancel;

    public CouponDialogClickListener clickListener;

    /**
     * Protected, so only code in this package or a subclass can create it.
     */
    protected CouponDialog(Context context) {
        super(context);
    }

    public void setOnClickBottomListener(CouponDialogClickListener listener) {
        this.clickListener = listener;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_coupon);
        // Must follow setContentView, since binding looks the views up in the inflated layout.
        ButterKnife.bind(this);

        tvCouponMoney.setText(null);
        tvCouponType.setText(null);
        // INVISIBLE rather than GONE, so the give-up text keeps its layout space but is not seen.
        tvGiveUp.setVisibility(View.INVISIBLE);
        imgCancel.setVisibility(View.VISIBLE);
    }

    public interface CouponDialogClickListener {
        void onUseClick();

        void onGiveUpClick();

        void onCloseClick();
    }

    @OnClick({R.id.btn_use, R.id.tv_give_up, R.id.img_cancel})
    public void onClick(View view) {
        // No callback fires when no listener is set, and unknown ids fall through the switch.
        switch (view.getId()) {
            case R.id.btn_use:
                if (clickListener != null) {
                    clickListener.onUseClick();
                }
                break;
            case R.id.tv_give_up:
                if (clickListener != null) {
                    clickListener.onGiveUpClick();
                }
                break;
            case R.id.img_cancel:
                if (clickListener != null) {
                    clickListener.onCloseClick();
                }
                break;
        }
    }
}
