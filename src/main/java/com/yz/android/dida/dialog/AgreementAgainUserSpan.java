/*
 * A clickable text span for AgreementAgainDialog that opens the user-agreement page in a web view.
 * On click it reads the dialog's clickListener, casts it to AgreementAgainHandler, and passes that
 * handler's activity, the user_agreement_url string resource and a fixed label to
 * WebviewActivity.start. updateDrawState draws the span as an underlined link in a fixed color.
 */
package com.yz.android.dida.dialog;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import agreement.AgreementAgainHandler;

import com.yz.android.dida.activity.WebviewActivity;
import com.yz.android.dida.R;

public final class AgreementAgainUserSpan extends ClickableSpan {
    /**
     * The dialog's clickListener is read at click time, not at construction, so a listener set
     * after the span is built is still used.
     */
    public final AgreementAgainDialog dialog;

    public AgreementAgainUserSpan(AgreementAgainDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View widget) {
        // With no listener, the click does nothing. Any listener that is not an
        // AgreementAgainHandler throws ClassCastException here.
        if (dialog.clickListener != null) {
            AgreementAgainHandler hostActivity = (AgreementAgainHandler) dialog.clickListener;
            String title = hostActivity.activity.getResources().getString(R.string.user_agreement_url);
            WebviewActivity.start(hostActivity.activity, title, "用户协议");
        }
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        // super applies the default link styling first; the two calls after it then override the
        // color and force the underline.
        super.updateDrawState(ds);
        ds.setColor(Color.parseColor("#4389FB"));
        ds.setUnderlineText(true);
    }
}
