/*
 * Card view backend that draws the card as a RoundRectBackground and uses the view's native
 * elevation for the shadow. The drawable is reached through the delegate's card background. It
 * stores the radius, the colour, the maximum elevation (in its padding field) and the two padding
 * flags. Changes to max elevation, compat padding or corner overlap all go through
 * setMaxElevation. That method updates the drawable only when something differs, then recomputes
 * the delegate's shadow padding.
 */
package ui.cardview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;

public final class CardViewApiImpl implements CardViewBackend {
    @Override
    public final void initialize(CardDelegate cardDelegate, Context context, ColorStateList colorStateList, float radius, float elevation, float maxElevation) {
        // The same drawable is stored in the delegate and set as the view background, so later
        // lookups through getRoundRectDrawable find it.
        RoundRectBackground background = new RoundRectBackground(colorStateList, radius);
        CardDelegate delegate = cardDelegate;
        delegate.setCardBackground(background);
        delegate.getCardView().setBackgroundDrawable(background);
        View view = delegate.getCardView();
        // Clipping to the outline keeps child content inside the rounded corners.
        view.setClipToOutline(true);
        view.setElevation(elevation);
        // Stores the max elevation in the drawable and sets the initial shadow padding.
        setMaxElevation(cardDelegate, maxElevation);
    }

    @Override
    public final void setElevation(CardDelegate cardDelegate, float elevation) {
        cardDelegate.getCardView().setElevation(elevation);
    }

    @Override
    public final float getElevation(CardDelegate cardDelegate) {
        return cardDelegate.getCardView().getElevation();
    }

    @Override
    public final void onCompatPaddingChanged(CardDelegate cardDelegate) {
        // Re-applies the current max elevation so setMaxElevation sees the changed flag and
        // refreshes the drawable and padding.
        setMaxElevation(cardDelegate, getMaxElevation(cardDelegate));
    }

    @Override
    public final void onPreventCornerOverlapChanged(CardDelegate cardDelegate) {
        // Same approach as for compat padding: re-applying the current value picks up the new
        // corner-overlap flag.
        setMaxElevation(cardDelegate, getMaxElevation(cardDelegate));
    }

    @Override
    public final float getRadius(CardDelegate cardDelegate) {
        return getRoundRectDrawable(cardDelegate).radius;
    }

    @Override
    public final void setBackgroundColor(CardDelegate cardDelegate, ColorStateList colorStateList) {
        RoundRectBackground roundRectDrawable = getRoundRectDrawable(cardDelegate);
        roundRectDrawable.setColor(colorStateList);
        roundRectDrawable.invalidateSelf();
    }

    @Override
    public final float getMaxElevation(CardDelegate cardDelegate) {
        // The max elevation is kept in the drawable's padding field.
        return getRoundRectDrawable(cardDelegate).padding;
    }

    @Override
    public final void setMaxElevation(CardDelegate cardDelegate, float maxElevation) {
        RoundRectBackground roundRectDrawable = getRoundRectDrawable(cardDelegate);
        boolean useCompatPadding = cardDelegate.getCardView().getUseCompatPadding();
        boolean preventCornerOverlap = cardDelegate.getPreventCornerOverlap();
        // When nothing has changed, the bounds update and redraw are skipped, but padding is
        // recalculated either way.
        if (maxElevation != roundRectDrawable.padding || roundRectDrawable.useCompatPadding != useCompatPadding || roundRectDrawable.preventCornerOverlap != preventCornerOverlap) {
            roundRectDrawable.padding = maxElevation;
            roundRectDrawable.useCompatPadding = useCompatPadding;
            roundRectDrawable.preventCornerOverlap = preventCornerOverlap;
            roundRectDrawable.updateBounds(null);
            roundRectDrawable.invalidateSelf();
        }
        updatePadding(cardDelegate);
    }

    @Override
    public final void updatePadding(CardDelegate cardDelegate) {
        // Without compat padding, the card reserves no shadow space at all.
        if (!cardDelegate.getCardView().getUseCompatPadding()) {
            cardDelegate.setShadowPadding(0, 0, 0, 0);
            return;
        }
        float maxElevation = getMaxElevation(cardDelegate);
        float radius = getRadius(cardDelegate);
        CardDelegate delegate = cardDelegate;
        // Values from CardShadowMetrics are rounded up to whole pixels, so 4.2 becomes 5. The same
        // value is applied left and right, and top and bottom.
        int hPadding = (int) Math.ceil(CardShadowMetrics.horizontalPadding(maxElevation, radius, delegate.getPreventCornerOverlap()));
        int vPadding = (int) Math.ceil(CardShadowMetrics.verticalPadding(maxElevation, radius, delegate.getPreventCornerOverlap()));
        delegate.setShadowPadding(hPadding, vPadding, hPadding, vPadding);
    }

    @Override
    public final void setRadius(CardDelegate cardDelegate, float radius) {
        RoundRectBackground roundRectDrawable = getRoundRectDrawable(cardDelegate);
        // An unchanged radius skips the bounds update and redraw.
        if (radius != roundRectDrawable.radius) {
            roundRectDrawable.radius = radius;
            roundRectDrawable.updateBounds(null);
            roundRectDrawable.invalidateSelf();
        }
    }

    @Override
    public final ColorStateList getBackgroundColor(CardDelegate cardDelegate) {
        return getRoundRectDrawable(cardDelegate).backgroundColor;
    }

    @Override
    public final float getMinWidth(CardDelegate cardDelegate) {
        // Two corner radii fit side by side, so a radius of 8 gives a minimum width of 16.
        return getRadius(cardDelegate) * 2.0f;
    }

    @Override
    public final float getMinHeight(CardDelegate cardDelegate) {
        return getRadius(cardDelegate) * 2.0f;
    }

    public final RoundRectBackground getRoundRectDrawable(CardDelegate cardDelegate) {
        // The cast throws ClassCastException if the delegate's background was replaced with
        // another drawable type.
        return (RoundRectBackground) cardDelegate.getCardBackground();
    }
}
