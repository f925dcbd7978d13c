/*
 * Drawable that fills a rounded rectangle in the card colour. Each bounds change recomputes two
 * rectangles; with useCompatPadding they are inset by the shadow room from CardShadowMetrics. draw
 * fills boundsF and getOutline reports boundsI, so the fill and the outline share one shape. The
 * paint colour follows the drawable state through backgroundColor.
 */
package ui.cardview;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * A card's background: a rounded rectangle in the card colour, inset by the shadow padding when
 * the card uses compat padding (androidx.cardview keeps its own such drawable package-private).
 */
public final class RoundRectBackground extends Drawable {
    /**
     * The same radius rounds both the drawn fill and the outline.
     */
    public float radius;
    /**
     * The card's max elevation.
     */
    public float padding;
    /**
     * These are plain fields, so changing useCompatPadding, preventCornerOverlap or padding does
     * not move the rectangles; call updateBounds(null) afterwards.
     */
    public boolean useCompatPadding;
    public boolean preventCornerOverlap = true;
    public ColorStateList backgroundColor;

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
    public final RectF boundsF = new RectF();
    public final Rect boundsI = new Rect();

    public RoundRectBackground(ColorStateList backgroundColor, float radius) {
        this.radius = radius;
        setColor(backgroundColor);
    }

    public void setColor(ColorStateList color) {
        // A null colour becomes a list holding only 0, which is fully transparent, so the state
        // lookups below never meet null.
        backgroundColor = color == null ? ColorStateList.valueOf(0) : color;
        // The colour for the current state is used, or the list's default colour when no state
        // matches.
        paint.setColor(backgroundColor.getColorForState(getState(), backgroundColor.getDefaultColor()));
    }

    /**
     * A null bounds means the drawable's current bounds.
     */
    public void updateBounds(Rect bounds) {
        if (bounds == null) {
            bounds = getBounds();
        }
        // Without compat padding, both rectangles equal the bounds exactly.
        boundsF.set(bounds.left, bounds.top, bounds.right, bounds.bottom);
        boundsI.set(bounds);
        if (useCompatPadding) {
            float vInset = CardShadowMetrics.verticalPadding(padding, radius, preventCornerOverlap);
            float hInset = CardShadowMetrics.horizontalPadding(padding, radius, preventCornerOverlap);
            // Each inset is rounded up. E.g. padding 4, radius 8, overlap prevention on: vertical
            // 4*1.5 + 0.293*8 ≈ 8.34 → 9, horizontal 4 + 2.34 = 6.34 → 7. Then 7 comes off the
            // left and right, and 9 off the top and bottom.
            boundsI.inset((int) Math.ceil(hInset), (int) Math.ceil(vInset));
            // boundsF is reset from the rounded integer rectangle so the fill matches the outline
            // exactly.
            boundsF.set(boundsI);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawRoundRect(boundsF, radius, radius, paint);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        updateBounds(bounds);
    }

    @Override
    public void getOutline(Outline outline) {
        outline.setRoundRect(boundsI, radius);
    }

    @Override
    public boolean isStateful() {
        // The drawable reports itself stateful when the colour list has per-state colours, or when
        // the superclass does; the framework only calls onStateChange for stateful drawables.
        return (backgroundColor != null && backgroundColor.isStateful()) || super.isStateful();
    }

    @Override
    protected boolean onStateChange(int[] stateSet) {
        int newColor = backgroundColor.getColorForState(stateSet, backgroundColor.getDefaultColor());
        // Returning false when the colour is unchanged tells the framework that no redraw is
        // needed.
        if (newColor == paint.getColor()) {
            return false;
        }
        paint.setColor(newColor);
        return true;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.OPAQUE;
    }
}
