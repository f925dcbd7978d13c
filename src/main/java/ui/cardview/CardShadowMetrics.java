package ui.cardview;

/**
 * Room a card's shadow needs around its content, as androidx.cardview computes it in a class it
 * keeps package-private.
 */
public final class CardShadowMetrics {
    /**
     * The shadow reaches further below the card than to its sides.
     */
    public static final float SHADOW_MULTIPLIER = 1.5f;
    public static final double COS_45 = Math.cos(Math.toRadians(45));

    /**
     * With preventCornerOverlap the content also moves in far enough to clear the rounded corner.
     */
    public static float verticalPadding(float maxShadowSize, float cornerRadius, boolean preventCornerOverlap) {
        if (preventCornerOverlap) {
            return (float) (maxShadowSize * SHADOW_MULTIPLIER + (1 - COS_45) * cornerRadius);
        }
        return maxShadowSize * SHADOW_MULTIPLIER;
    }

    public static float horizontalPadding(float maxShadowSize, float cornerRadius, boolean preventCornerOverlap) {
        if (preventCornerOverlap) {
            return (float) (maxShadowSize + (1 - COS_45) * cornerRadius);
        }
        return maxShadowSize;
    }
}
