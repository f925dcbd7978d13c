/*
 * Shows the second agreement prompt, which AgreementDialog opens when its cancel button is
 * pressed; it is centred, full width, with 50-pixel side padding. onCreate sets the layout, binds
 * views through AgreementAgainDialog_ViewBinding, and makes the two bracketed titles in the
 * message clickable. Clicks reach onClick through the debounced listeners. Cancel dismisses,
 * records refusal and finishes the activity, while sure runs the same accept sequence as
 * AgreementDialog. Both need the listener from setOnClickBottomListener, which supplies the dialog
 * and activity.
 */
package com.yz.android.dida.dialog;

import agreement.AgreementAgainHandler;
import analytics.Analytics;

import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import util.SpUtils;

import com.yz.android.dida.R;
import com.yz.android.dida.base.BaseApplication;
import com.yz.android.dida.base.BaseDialog;
import com.yz.android.dida.bean.ToWorksBean;
import com.yz.android.dida.bean.event.GoMainActivityEvent;

import org.greenrobot.eventbus.EventBus;

public class AgreementAgainDialog extends BaseDialog {
    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    @BindView(R.id.tvMessage)
    public TextView tvMessage;
    @BindView(R.id.tvCancel)
    public TextView tvCancel;
    @BindView(R.id.tvSure)
    public TextView tvSure;

    /**
     * Must be an AgreementAgainHandler, because onClick casts it to reach its dialog and activity
     * fields; another implementation throws ClassCastException on click, and null makes both
     * buttons do nothing.
     */
    public AgainDialogListener clickListener;

    public AgreementAgainDialog(Context context) {
        super(context);
    }

    @OnClick({R.id.tvCancel, R.id.tvSure})
    public void onClick(final View v) {
        int id = v.getId();
        if (R.id.tvCancel == id) {
            if (clickListener != null) {
                AgreementAgainHandler handler = (AgreementAgainHandler) clickListener;
                handler.dialog.dismiss();
                // Refusal is recorded before the activity finishes, after the dialog is already
                // dismissed.
                Analytics.setAgreed(false);
                handler.activity.finish();
            }
        } else if (R.id.tvSure == id) {
            if (clickListener != null) {
                ((AgreementAgainHandler) clickListener).dialog.dismiss();
                SpUtils.setFlag(BaseApplication.appContext, "isEntry");
                BaseApplication.getInstance().initSdks();
                Analytics.setAgreed(true);
                BaseApplication.getInstance().initServices();
                ToWorksBean bean = new ToWorksBean("getAndroidId");
                // Sticky, so a subscriber that registers after this post still receives the latest
                // ToWorksBean.
                EventBus.getDefault().postSticky(bean);
                EventBus.getDefault().post(new GoMainActivityEvent());
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_agreement_again);

        // Must follow setContentView, since ButterKnife looks the views up in the window's decor
        // view.
        ButterKnife.bind(this);

        SpannableString spannableString = new SpannableString("您需要同意《用户协议》和《隐私政策》才能使用西瓜配音。");
        // End offsets are exclusive: in the message 《 sits at index 5 and 》 at 10, so 5–11 covers
        // 《用户协议》, and likewise 12–18 covers 《隐私政策》; editing the text means recounting both ranges.
        spannableString.setSpan(new AgreementAgainUserSpan(this), 5, 11, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new AgreementAgainPrivacySpan(this), 12, 18,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        tvMessage.setText(spannableString);
        //一定得设置，否则点击事件不会生效
        tvMessage.setMovementMethod(LinkMovementMethod.getInstance());

        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            window.getDecorView().setPadding(50, 0, 50, 0);
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(attributes);
        }
    }

    public void setOnClickBottomListener(AgainDialogListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface AgainDialogListener {
    }
}
