/*
 * A full-screen coupon image dialog. onCreate binds the views and has Glide load imageUrl into the
 * coupon image, giving a CouponNewImageListener the dialog and the URL to observe the load. A
 * click on the close image dismisses, logs a close event and bumps a stored show counter. A click
 * on the static or animated coupon image shows a loading indicator, starts the coupon fetch and
 * dismisses at once. Both paths need clickListener to be a CouponDialogCallback, which supplies
 * the activity, the coupon id and the subtype.
 */
package com.yz.android.dida.dialog;

import analytics.Analytics;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import app.api.ApiClient;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.yz.android.dida.R;
import com.yz.android.dida.base.BaseApplication;
import com.yz.android.dida.base.BaseDialog;

import dialog.CouponNewImageListener;

import app.dida.handlers.CouponDialogCallback;
import app.dida.handlers.CouponReceiveHandler;
import app.dida.handlers.HideLoadingErrorConsumer;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import pl.droidsonroids.gif.GifImageView;

import util.SpUtils;

public class CouponNewDialog extends BaseDialog {
    @BindView(R.id.img_coupon)
    public ImageView img_coupon;
    @BindView(R.id.img_git_coupon)
    public GifImageView img_git_coupon;
    @BindView(R.id.img_cancel)
    public ImageView imgCancel;

    public CouponNewDialogClickListener clickListener;
    /**
     * Read only in onCreate, so it must be set before the first show.
     */
    public String imageUrl;
    public int fallbackImageRes;

    public CouponNewDialog(Context context) {
        super(context);
    }

    public void setOnClickBottomListener(CouponNewDialogClickListener listener) {
        this.clickListener = listener;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_coupon_new);
        ButterKnife.bind(this);

        String iot = imageUrl;
        Glide.with(getContext()).load(iot)
                .listener(new CouponNewImageListener(this, iot))
                .into(img_coupon);
    }

    public interface CouponNewDialogClickListener {

    }

    @OnClick({R.id.img_cancel, R.id.img_coupon, R.id.img_git_coupon})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_cancel:
                if (clickListener != null) {
                    // Any other non-null listener type makes this cast throw ClassCastException.
                    // With no listener, the click does nothing, not even dismiss.
                    CouponDialogCallback couponDialogCallback = (CouponDialogCallback) clickListener;
                    // Dismisses through the activity's couponDialog field rather than through this
                    // directly.
                    couponDialogCallback.activity.couponDialog.dismiss();

                    Analytics.trackEvent("关闭", couponDialogCallback.couponSubtype, couponDialogCallback.couponSubtype + "-关闭");

                    // 关闭时累加showCouponTimes计数
                    int maxTimes = SpUtils.getInt(BaseApplication.context, "showCouponTimes");
                    // For example, a stored count of 2 becomes 3. The counter grows only on close,
                    // not on claim.
                    maxTimes = maxTimes + 1;
                    SpUtils.putInt(BaseApplication.context, "showCouponTimes", maxTimes);
                }
                break;
            case R.id.img_coupon:
            case R.id.img_git_coupon:
                if (clickListener != null) {
                    CouponDialogCallback couponDialogCallback = (CouponDialogCallback) clickListener;
                    // 请求领取优惠券
                    couponDialogCallback.activity.showLoading("正在处理");
                    Observable orderCall = ApiClient.getInstance().fetchCoupon(couponDialogCallback.couponId);
                    Disposable observer = orderCall.subscribe(new CouponReceiveHandler(couponDialogCallback.activity), new HideLoadingErrorConsumer(couponDialogCallback.activity));
                    // Kept on the activity in loginDisposable so the request can be disposed from
                    // there.
                    couponDialogCallback.activity.loginDisposable = observer;

                    // The dialog closes right after subscribing, without waiting for the response.
                    couponDialogCallback.activity.couponDialog.dismiss();

                    Analytics.trackEvent("领取并使用", couponDialogCallback.couponSubtype, couponDialogCallback.couponSubtype + "-领取并使用");
                }

                break;
        }
    }

    @Override
    public final void show() {
        super.show();
        Window dialogWindow = getWindow();
        View decorView = dialogWindow.getDecorView();
        // Padding is in pixels, not dp, so the side gap varies with screen density.
        decorView.setPadding(17, 0, 17, 0);
        // Attributes are applied after super.show() so the window fills the screen in both
        // directions.
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(params);
    }
}
