/*
 * Draws clickable text in the color parsed from "#4389FB" with no underline.
 */
package app.ui.callback;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public final class BlueUnderlineSpan extends ClickableSpan {
  @Override
  public void onClick(View widget) {

  }

  @Override
  public void updateDrawState(TextPaint ds) {
    // super runs first because it applies the default link color and underline, which the next two
    // lines then override.
    super.updateDrawState(ds);
    ds.setColor(Color.parseColor("#4389FB"));
    ds.setUnderlineText(false);    // 去除下划线
  }
}
