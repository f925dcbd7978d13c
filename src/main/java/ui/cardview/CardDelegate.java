package ui.cardview;

import android.graphics.drawable.Drawable;

import androidx.cardview.widget.CardView;

/**
 * The card that a CardViewBackend draws: what androidx.cardview's own card delegate offers, which
 * the library keeps package-private.
 */
public interface CardDelegate {
    CardView getCardView();

    Drawable getCardBackground();

    void setCardBackground(Drawable drawable);

    boolean getPreventCornerOverlap();

    void setShadowPadding(int left, int top, int right, int bottom);
}
