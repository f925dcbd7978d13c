/*
 * Shows the first user-agreement prompt along the bottom of the screen, full width, with the
 * agreement and privacy titles in its message made clickable. Clicks reach onClick through the
 * debounced listeners of AgreementDialog_ViewBinding. Sure stores the entry flag, starts SDKs and
 * services, records consent and posts the events that lead on to the main screen. Cancel does not
 * leave but replaces this dialog with a non-cancellable AgreementAgainDialog built on the same
 * activity. Both branches need a listener, set through setOnClickBottomListener, that is an
 * AgreementHandler.
 */
package com.yz.android.dida.dialog;

import agreement.AgreementAgainHandler;
import agreement.AgreementHandler;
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
import com.yz.android.dida.base.BaseActivity;
import com.yz.android.dida.base.BaseApplication;
import com.yz.android.dida.base.BaseDialog;
import com.yz.android.dida.bean.ToWorksBean;
import com.yz.android.dida.bean.event.GoMainActivityEvent;

import org.greenrobot.eventbus.EventBus;

public class AgreementDialog extends BaseDialog {
    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    @BindView(R.id.tvMessage)
    public TextView tvMessage;
    @BindView(R.id.tvCancel)
    public TextView tvCancel;
    @BindView(R.id.tvSure)
    public TextView tvSure;

    /**
     * Read only in onClick, which casts it to AgreementHandler for its dialog and activity;
     * another implementation throws ClassCastException, and null makes both buttons do nothing.
     */
    public AgreementListener clickListener;

    public AgreementDialog(Context context) {
        super(context);
    }

    @OnClick({R.id.tvCancel, R.id.tvSure})
    public void onClick(final View v) {
        int id = v.getId();
        if (R.id.tvCancel == id) {
            if (clickListener != null) {
                AgreementHandler handler = (AgreementHandler) clickListener;
                handler.dialog.dismiss();
                // Ask once more before leaving the app
                BaseActivity activity = handler.activity;
                AgreementAgainDialog dialog = new AgreementAgainDialog(activity);
                // The new handler pairs the activity with the new dialog, so that dialog's own
                // buttons can dismiss it and finish the activity.
                dialog.setOnClickBottomListener(new AgreementAgainHandler(activity, dialog));
                // The back key and outside touches cannot dismiss the second prompt, so the user
                // must pick one of its buttons.
                dialog.setCancelable(false);
                dialog.show();
            }
        } else if (R.id.tvSure == id) {
            if (clickListener != null) {
                ((AgreementHandler) clickListener).dialog.dismiss();
                SpUtils.setFlag(BaseApplication.appContext, "isEntry");
                BaseApplication.getInstance().initSdks();
                Analytics.setAgreed(true);
                BaseApplication.getInstance().initServices();
                ToWorksBean bean = new ToWorksBean("getAndroidId");
                // postSticky stores the ToWorksBean before GoMainActivityEvent is posted, so it is
                // already held by EventBus when any handler of the second event runs.
                EventBus.getDefault().postSticky(bean);
                EventBus.getDefault().post(new GoMainActivityEvent());
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_agreement);

        ButterKnife.bind(this);

        SpannableString spannableString = new SpannableString("我们将持续采取互联网行业通行的技术措施和数据安全保护措施，保护您的隐私和个人信息安全，您可通过阅读完整的《用户协议》和《隐私政策》了解详情。");
        // Offsets count characters with an exclusive end: 《 at index 52 and 》 at 57 give 52–58 for
        // 《用户协议》, then 59–65 for 《隐私政策》; any change to the text shifts both.
        spannableString.setSpan(new AgreementUserSpan(this), 52, 58, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new PrivacyPolicySpan(this), 59, 65,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        tvMessage.setText(spannableString);
        //一定得设置，否则点击事件不会生效
        tvMessage.setMovementMethod(LinkMovementMethod.getInstance());

        Window window = getWindow();
        if (window != null) {
            // Bottom gravity, zero decor padding and MATCH_PARENT width stretch the dialog edge to
            // edge along the bottom.
            window.setGravity(Gravity.BOTTOM);
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(attributes);
        }
    }

    public void setOnClickBottomListener(AgreementListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface AgreementListener {
    }
}
