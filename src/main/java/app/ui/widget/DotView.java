/*
 * An ImageView drawn as a small dot. Its background is a ShapeDrawable oval with paint color
 * 0xfffafafa, and it is raised by an elevation of 4 dp.
 */
package app.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.widget.ImageView;

@SuppressLint("ViewConstructor")
public final class DotView extends ImageView {

  public int dotSize;

  public DotView(Context context) {
    super(context);
    float density = getResources().getDisplayMetrics().density;

    // dotSize is 3.5 dp converted to pixels and truncated; at density 2.0 it is 7.
    dotSize = (int) (3.5f * density);


    ShapeDrawable dot = new ShapeDrawable(new OvalShape());

    setElevation(4 * density);

    dot.getPaint().setColor(0xfffafafa);

    setBackground(dot);

  }

  @Override
  public void setBackgroundColor(int color) {
    // The oval's paint is recoloured instead of the background being replaced, so the dot shape is
    // kept. If the background is not a ShapeDrawable, the call changes nothing.
    if (getBackground() instanceof ShapeDrawable) {
      ((ShapeDrawable) getBackground()).getPaint().setColor(color);
    }
  }

  @Override
  public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
  }
}
