/*
 * Adds ruler ticks and an optional value label to the stock SeekBar: onDraw first lets SeekBar
 * paint the track and thumb, then draws its marks with one shared grey paint. Each setter stores
 * its value and invalidates, so a change shows on the next frame.
 */
package com.yz.android.dida.seekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * SeekBar that can draw ruler ticks over its track (rulerCount ticks of rulerWidth pixels; 0 draws
 * none) and the current value above the thumb.
 */
public class RulerSeekBar extends SeekBar {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int rulerCount;
    private int rulerWidth;
    private boolean showTopOfThumb;

    public RulerSeekBar(Context context) {
        this(context, null);
    }

    public RulerSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.seekBarStyle);
    }

    public RulerSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(0xFF999999);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setRulerCount(int rulerCount) {
        this.rulerCount = rulerCount;
        invalidate();
    }

    public void setRulerWidth(int rulerWidth) {
        this.rulerWidth = rulerWidth;
        invalidate();
    }

    public void setShowTopOfThumb(boolean showTopOfThumb) {
        this.showTopOfThumb = showTopOfThumb;
        invalidate();
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft();
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float cy = getHeight() / 2f;
        if (rulerCount > 0 && rulerWidth > 0) {
            // Ticks lie only between the two ends: rulerCount 4 gives ticks at i = 1, 2 and 3,
            // that is at 25%, 50% and 75% of the padded width.
            for (int i = 1; i < rulerCount; i++) {
                float x = left + width * i / rulerCount;
                // Each tick is rulerWidth wide and four times as tall, centred on the track;
                // rulerWidth 2 gives a 2 by 8 pixel bar.
                canvas.drawRect(x - rulerWidth / 2f, cy - 2 * rulerWidth, x + rulerWidth / 2f, cy + 2 * rulerWidth, paint);
            }
        }
        // The getMax check keeps the position formula from dividing by zero.
        if (showTopOfThumb && getMax() > 0) {
            // Uses the same fraction as the ticks: progress 30 of max 100 on a 500 pixel track
            // with 20 pixels of left padding puts the label at x 170.
            float x = left + width * getProgress() / getMax();
            canvas.drawText(String.valueOf(getProgress()), x, getPaddingTop() + paint.getTextSize(), paint);
        }
    }
}
