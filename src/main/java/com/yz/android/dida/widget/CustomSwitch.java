/*
 * Draws a pill-shaped on/off switch and flips it on each click: performClick toggles the state,
 * tells the listener the new value, then runs the normal click handling.
 */
package com.yz.android.dida.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * On/off switch that draws its own track and thumb. Only a tap by the user reports the change;
 * setChecked from code does not.
 */
public class CustomSwitch extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean checked;
    private SwitchCheckListener listener;

    public CustomSwitch(Context context) {
        this(context, null);
    }

    public CustomSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Without this the view would not take taps, so performClick would never run.
        setClickable(true);
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        invalidate();
    }

    public void setOnCheckedChangeListener(SwitchCheckListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean performClick() {
        setChecked(!checked);
        if (listener != null) {
            // Called after the toggle, so the listener receives the new state.
            listener.onLoopChanged(checked);
        }
        return super.performClick();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // Defaults to 44 by 24 dp, e.g. 88 by 48 pixels at density 2, unless the parent fixes a
        // size.
        setMeasuredDimension(resolveSize((int) (44 * density), widthMeasureSpec),
                resolveSize((int) (24 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        float r = h / 2f;
        // blue track when on, grey when off; white thumb at the right or left end
        paint.setColor(checked ? 0xFF4389FB : 0xFFCCCCCC);
        canvas.drawRoundRect(0, 0, w, h, r, r, paint);
        paint.setColor(0xFFFFFFFF);
        // The track radius is half the height and the thumb is 2 dp smaller, so at height 48 and
        // density 2 the thumb has radius 20 and its centre sits 24 pixels in from the chosen end.
        canvas.drawCircle(checked ? w - r : r, r, r - 2 * getResources().getDisplayMetrics().density, paint);
    }

    public interface SwitchCheckListener {
        void onLoopChanged(boolean isChecked);
    }
}
