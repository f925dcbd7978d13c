/*
 * A clickable text span on the VIP screen that opens ByteFeedbackActivity from the held activity
 * when tapped. It is drawn in the color parsed from "#4389FB" without an underline.
 */
package app.ui.callback;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextPaint;
import android.view.View;

import com.yz.android.dida.pysqbyte.activity.ByteFeedbackActivity;
import com.yz.android.dida.pysqbyte.activity.ByteMyVipActivity;

import util.ClickableLinkSpan;

public final class FeedbackSpan extends ClickableLinkSpan {
  @Override
  public void onClick(View view) {
    activity.startActivity(new Intent(activity, ByteFeedbackActivity.class));
  }

   @Override
   public void updateDrawState(TextPaint ds) {
       // super runs first so its default link drawing is in place before the color and underline
       // are overridden.
       super.updateDrawState(ds);
       ds.setColor(Color.parseColor("#4389FB"));
       ds.setUnderlineText(false);    // 去除下划线
   }

  // region---------------------------------------------------------- 普通字段

  private final ByteMyVipActivity activity;

  // endregion

   public FeedbackSpan(ByteMyVipActivity activity) {
       this.activity = activity;
   }
}
