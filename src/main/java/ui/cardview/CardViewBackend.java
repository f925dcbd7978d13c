/*
 * Contract for code that draws and measures cards. Every method takes the CardDelegate it acts on,
 * so one implementation can serve many cards at once. initialize receives the colour, radius,
 * elevation and max elevation together. The other methods each read or change one of those
 * properties, report the card's minimum size, or react to changes in compat padding and
 * corner-overlap prevention.
 */
package ui.cardview;

import android.content.Context;
import android.content.res.ColorStateList;

/**
 * How a card is drawn and measured, one call per card property; androidx.cardview keeps its own
 * version of this interface package-private.
 */
public interface CardViewBackend {
    void initialize(CardDelegate cardDelegate, Context context, ColorStateList colorStateList, float radius, float elevation, float maxElevation);

    void setRadius(CardDelegate cardDelegate, float radius);

    float getRadius(CardDelegate cardDelegate);

    void setElevation(CardDelegate cardDelegate, float elevation);

    float getElevation(CardDelegate cardDelegate);

    void setMaxElevation(CardDelegate cardDelegate, float maxElevation);

    float getMaxElevation(CardDelegate cardDelegate);

    float getMinWidth(CardDelegate cardDelegate);

    float getMinHeight(CardDelegate cardDelegate);

    void updatePadding(CardDelegate cardDelegate);

    void onCompatPaddingChanged(CardDelegate cardDelegate);

    void onPreventCornerOverlapChanged(CardDelegate cardDelegate);

    void setBackgroundColor(CardDelegate cardDelegate, ColorStateList colorStateList);

    ColorStateList getBackgroundColor(CardDelegate cardDelegate);
}
