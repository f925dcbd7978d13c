/*
 * Makes a span of agreement text open the privacy policy in WebviewActivity, drawn blue and
 * underlined. On click, the span reads the dialog's listener and casts it to AgreementHandler. It
 * then uses that handler's activity both to resolve the URL string and to start the page.
 */
package com.yz.android.dida.dialog;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import agreement.AgreementHandler;
import com.yz.android.dida.R;
import com.yz.android.dida.activity.WebviewActivity;

/**
 * 隐私政策ClickSpan
 */
public final class PrivacyPolicySpan extends ClickableSpan {

    /**
     * The listener is read from this dialog at click time, not at construction, so a listener set
     * after the span is built still takes effect.
     */
    public final AgreementDialog dialog;

    public PrivacyPolicySpan(AgreementDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View widget) {
        AgreementDialog.AgreementListener clickListener = dialog.clickListener;
        // With no listener set, a click does nothing.
        if(clickListener != null) {
            // Assumes the listener is an AgreementHandler. Any other implementation throws
            // ClassCastException.
            AgreementHandler listener = (AgreementHandler) clickListener;
            String privacyUrl = listener.activity.getResources().getString(R.string.privacy_policy);
            WebviewActivity.start(listener.activity, privacyUrl, "隐私政策");
        }
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        // Runs after super so this color replaces the default link color that the superclass
        // applies.
        ds.setColor(Color.parseColor("#4389FB"));
        ds.setUnderlineText(true);
    }
}
