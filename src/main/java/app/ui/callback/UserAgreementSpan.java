/*
 * A link span for the VIP screen. A tap reads user_agreement_url from the string resources and
 * opens it in WebviewActivity titled "用户协议". The text is drawn in the color parsed from "#4389FB"
 * without an underline.
 */
package app.ui.callback;

import android.graphics.Color;
import android.text.TextPaint;
import android.view.View;

import com.yz.android.dida.R;
import com.yz.android.dida.activity.WebviewActivity;
import com.yz.android.dida.pysqbyte.activity.ByteMyVipActivity;

import util.ClickableLinkSpan;

public final class UserAgreementSpan extends ClickableLinkSpan {
    @Override
    public void onClick(View view) {
        String userAgreementUrl = activity.getResources().getString(R.string.user_agreement_url);
        WebviewActivity.start(
            activity,
            userAgreementUrl,
            "用户协议"
        );
    }

   @Override
   public void updateDrawState(TextPaint ds) {
       // super is called before the overrides so the default link styling cannot undo the color
       // and underline set here.
       super.updateDrawState(ds);
       ds.setColor(Color.parseColor("#4389FB"));
       ds.setUnderlineText(false);    // 去除下划线
   }

    // region---------------------------------------------------------- 普通字段

    private final ByteMyVipActivity activity;

    // endregion

    public UserAgreementSpan(ByteMyVipActivity activity) {
        this.activity = activity;
    }
}
