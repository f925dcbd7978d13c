/*
 * A full-screen coupon image dialog with a three-minute countdown. onCreate binds the views and
 * has Glide load imageUrl into the coupon image, with a CouponTimeImageListener watching the load.
 * Each show() restarts a CountDownTimer that writes minutes, seconds and milliseconds into three
 * text views and dismisses the dialog when time runs out. A click on the close image dismisses and
 * logs. A click on either coupon image shows loading, starts the coupon fetch and dismisses. Both
 * go through a clickListener that must be a CouponClickListener.
 */
package com.yz.android.dida.dialog;

import analytics.Analytics;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import app.api.ApiClient;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.yz.android.dida.R;
import com.yz.android.dida.base.BaseDialog;

import dialog.CouponTimeImageListener;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import pl.droidsonroids.gif.GifImageView;

import app.ui.callback.CouponClickListener;
import app.ui.callback.CouponReceiveConsumer;
import app.ui.callback.VipHideLoadingErrorConsumer;

public class CouponTimeDialog extends BaseDialog {
    @BindView(R.id.img_coupon)
    public ImageView img_coupon;
    @BindView(R.id.img_git_coupon)
    public GifImageView img_git_coupon;
    @BindView(R.id.img_cancel)
    public ImageView imgCancel;
    @BindView(R.id.tv_min)
    public TextView tv_min;
    @BindView(R.id.tv_second)
    public TextView tv_second;
    @BindView(R.id.tv_millisecond)
    public TextView tv_millisecond;

    public CouponTimeDialogClickListener clickListener;
    public String imageUrl;
    public int fallbackImageRes;
    /**
     * A new timer is created on every show(), and the previous one is cancelled first so two
     * timers never write to the views at once.
     */
    private CountDownTimer countDownTimer;

    public CouponTimeDialog(Context context) {
        super(context);
    }

    public void setOnClickBottomListener(CouponTimeDialogClickListener listener) {
        this.clickListener = listener;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_coupon_time);
        ButterKnife.bind(this);

        String iot = imageUrl;
        Glide.with(getContext()).load(iot)
                .listener(new CouponTimeImageListener(this, iot))
                .into(img_coupon);
    }

    public interface CouponTimeDialogClickListener {

    }

    @OnClick({R.id.img_cancel, R.id.img_coupon, R.id.img_git_coupon})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_cancel:
                if (clickListener != null) {
                    // A non-null listener of another type makes this cast throw
                    // ClassCastException. With no listener, clicks neither dismiss nor log.
                    CouponClickListener couponClickListener = (CouponClickListener) clickListener;
                    // Dismisses through the listener's couponTimeDialog reference rather than
                    // through this.
                    couponClickListener.couponTimeDialog.dismiss();

                    Analytics.trackEvent("关闭", couponClickListener.subtype, couponClickListener.subtype + "-关闭");
                }
                break;
            case R.id.img_coupon:
            case R.id.img_git_coupon:
                if (clickListener != null) {
                    CouponClickListener couponClickListener = (CouponClickListener) clickListener;
                    // 请求领取优惠券
                    couponClickListener.activity.showLoading("正在处理");
                    Observable orderCall = ApiClient.getInstance().fetchCoupon(couponClickListener.couponId);
                    Disposable observer = orderCall.subscribe(new CouponReceiveConsumer(couponClickListener.activity), new VipHideLoadingErrorConsumer(couponClickListener.activity));
                    // Stored in the activity's couponDisposable so the pending request can be
                    // disposed there. The dialog closes without waiting for the response.
                    couponClickListener.activity.couponDisposable = observer;

                    couponClickListener.couponTimeDialog.dismiss();

                    Analytics.trackEvent("领取并使用", couponClickListener.subtype, couponClickListener.subtype + "-领取并使用");
                }

                break;
        }
    }

    @Override
    public final void show() {
        super.show();
        Window dialogWindow = getWindow();
        View decorView = dialogWindow.getDecorView();
        // Side padding is in pixels, and the attributes are set after super.show() so the window
        // fills the screen.
        decorView.setPadding(17, 0, 17, 0);
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(params);

        // 倒计时
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // 180000 ms is three minutes, with onTick called about every 50 ms.
        countDownTimer = new CountDownTimer(180000L, 50L) {
            //Unit: millisecond
            @Override
            public final void onTick(long millis) {
                // Worked example: millis 125432 gives min "2", second 125 % 60 = 5 and ms 432.
                String min = "" + millis / (1000 * 60);
                long second = millis / 1000 % 60;
                // 不足两位时在前面补零
                String secondText = (second + "").length() == 2 ? (second + "") : (second + "").length() == 1 ? "0" + second : "00";
                long ms = millis % 1000;
                // 不足三位时在前面补零
                String msText = (ms + "").length() == 3 ? (ms + "") : (ms + "").length() == 2 ? "0" + ms : (ms + "").length() == 1 ? "00" + ms : "000";
                // Minutes never exceed 3 here, so a single leading zero gives two digits, such as
                // "02".
                tv_min.setText("0" + min);
                tv_second.setText(secondText);
                tv_millisecond.setText(msText);
            }

            @Override
            public final void onFinish() {
                // Closes the dialog without calling the listener or logging a close event.
                dismiss();
            }
        };
        countDownTimer.start();
    }
}
