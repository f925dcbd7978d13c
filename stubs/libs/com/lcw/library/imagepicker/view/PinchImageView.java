package com.lcw.library.imagepicker.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * Stand-in for the image picker library (com.lcw.library.imagepicker), which no registry serves:
 * the preview's image view. It fits the picture to the view; one finger moves a zoomed picture, two
 * fingers zoom around their middle, and a picture let go below its fitted size eases back to it.
 */
public class PinchImageView extends ImageView {
    public static final int PINCH_MODE_FREE = 0;
    public static final int PINCH_MODE_SCROLL = 1;
    public static final int PINCH_MODE_SCALE = 2;

    /** The user's zoom and move, applied on top of fitting the picture to the view. */
    public final Matrix transformMatrix = new Matrix();
    public int touchMode = PINCH_MODE_FREE;
    public final PointF lastPoint = new PointF();
    public final PointF scaleCenter = new PointF();
    /** Zoom per pixel of finger distance, taken when the second finger comes down. */
    public float baseScale;
    private ValueAnimator animator;

    public PinchImageView(Context context) {
        super(context);
        setScaleType(ScaleType.MATRIX);
    }

    public void cancelAnimation() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    /** Shows the picture fitted to the view with transformMatrix applied. */
    public void notifyMatrixChanged() {
        Drawable d = getDrawable();
        Matrix m = new Matrix();
        if (d != null && d.getIntrinsicWidth() > 0 && getWidth() > 0) {
            m.setRectToRect(new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight()),
                    new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        }
        m.postConcat(transformMatrix);
        setImageMatrix(m);
    }

    private float scale() {
        float[] v = new float[9];
        transformMatrix.getValues(v);
        return v[Matrix.MSCALE_X];
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        notifyMatrixChanged();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        notifyMatrixChanged();
    }

    /** Lets a ViewPager page on while the picture is not zoomed in. */
    @Override
    public boolean canScrollHorizontally(int direction) {
        return scale() > 1.01f;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                cancelAnimation();
                touchMode = PINCH_MODE_SCROLL;
                lastPoint.set(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                touchMode = PINCH_MODE_SCALE;
                scaleCenter.set((event.getX(0) + event.getX(1)) / 2, (event.getY(0) + event.getY(1)) / 2);
                baseScale = scale() / Math.max(1f, distance(event));
                break;
            case MotionEvent.ACTION_MOVE:
                if (touchMode == PINCH_MODE_SCALE && event.getPointerCount() > 1) {
                    float factor = baseScale * distance(event) / scale();
                    transformMatrix.postScale(factor, factor, scaleCenter.x, scaleCenter.y);
                    notifyMatrixChanged();
                } else if (touchMode == PINCH_MODE_SCROLL && scale() > 1.01f) {
                    transformMatrix.postTranslate(event.getX() - lastPoint.x, event.getY() - lastPoint.y);
                    lastPoint.set(event.getX(), event.getY());
                    notifyMatrixChanged();
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                int left = event.getActionIndex() == 0 ? 1 : 0;
                touchMode = PINCH_MODE_SCROLL;
                lastPoint.set(event.getX(left), event.getY(left));
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touchMode = PINCH_MODE_FREE;
                if (scale() < 1f) {
                    easeBack();
                }
                break;
            default:
                break;
        }
        return true;
    }

    private static float distance(MotionEvent event) {
        return (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
    }

    private void easeBack() {
        float[] from = new float[9];
        transformMatrix.getValues(from);
        float[] to = new float[9];
        new Matrix().getValues(to);
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.addUpdateListener(a -> {
            float f = (float) a.getAnimatedValue();
            float[] v = new float[9];
            for (int i = 0; i < 9; i++) {
                v[i] = from[i] + (to[i] - from[i]) * f;
            }
            transformMatrix.setValues(v);
            notifyMatrixChanged();
        });
        animator.start();
    }
}
