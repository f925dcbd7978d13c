/*
 * Declares five fixed tiers, each with a numeric code and visible and enabled flags, and stores
 * them in VALUES in code order. Only the code-1 entry, which has no constant of its own, is
 * enabled, and BASIC is the only hidden tier.
 */
package app.flags;

public final class Tier {
    public static final Tier NONE = new Tier(0, true, false);
    public static final Tier BASIC;
    public static final Tier FULL;
    public static final Tier ELITE;
    public static final Tier[] VALUES;

    public final int code;
    public final boolean visible;
    public final boolean enabled;

    static {
        Tier alt = new Tier(1, true, true);
        BASIC = new Tier(2, false, false);
        FULL = new Tier(3, true, false);
        ELITE = new Tier(4, true, false);
        VALUES = new Tier[] { NONE, alt, BASIC, FULL, ELITE };
    }

    public Tier(int code, boolean visible, boolean enabled) {
        this.code = code;
        this.visible = visible;
        this.enabled = enabled;
    }
}
