/*
 * A link span for the VIP screen. A tap reads privacy_policy_url from the string resources and
 * opens it in WebviewActivity titled "特权服务协议". The text is drawn in the color parsed from
 * "#4389FB" without an underline.
 */
package app.ui.callback;

import android.graphics.Color;
import android.text.TextPaint;
import android.view.View;

import com.yz.android.dida.R;
import com.yz.android.dida.activity.WebviewActivity;
import com.yz.android.dida.pysqbyte.activity.ByteMyVipActivity;

import util.ClickableLinkSpan;

public final class PrivacyPolicySpan extends ClickableLinkSpan {
    @Override
    public void onClick(View view) {
        // The URL is looked up through the held activity's Resources each time the span is
        // clicked.
        String privacyUrl = activity.getResources().getString(R.string.privacy_policy_url);
        WebviewActivity.start(
            activity,
            privacyUrl,
            "特权服务协议"
        );
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setColor(Color.parseColor("#4389FB"));
        ds.setUnderlineText(false);    // 去除下划线
    }

    // region---------------------------------------------------------- 普通字段

    private final ByteMyVipActivity activity;

    // endregion

    public PrivacyPolicySpan(ByteMyVipActivity activity) {
        this.activity = activity;
    }
}
