/*
 * Defines a fixed ladder of priorities ranked 0 to 10, some flagged inverted, and keeps them in
 * VALUES so that index equals rank for entries 0 to 10. resolve looks one entry down that table,
 * and covers compares two priorities by rank.
 */
package app.flags;

public final class Priority {
    public static final Priority DEFAULT = new Priority(0, false);
    public static final Priority MEDIUM;
    public static final Priority URGENT;
    public static final Priority SEVERE;
    public static final Priority EMERGENCY;
    public static final Priority CRITICAL;
    public static final Priority[] VALUES;

    public final int rank;
    public final boolean inverted;

    static {
        Priority belowMedium = new Priority(1, true);
        MEDIUM = new Priority(2, false);
        Priority belowUrgent = new Priority(3, true);
        URGENT = new Priority(4, false);
        Priority belowSevere = new Priority(5, true);
        SEVERE = new Priority(6, false);
        Priority belowEmergency = new Priority(7, true);
        EMERGENCY = new Priority(8, false);
        CRITICAL = new Priority(9, true);
        VALUES = new Priority[] {
            DEFAULT,
            belowMedium, MEDIUM,
            belowUrgent, URGENT,
            belowSevere, SEVERE,
            belowEmergency, EMERGENCY,
            CRITICAL, new Priority(10, false),
            new Priority(10, true)
        };
    }

    public Priority(int rank, boolean inverted) {
        this.rank = rank;
        this.inverted = inverted;
    }

    /**
     * An inverted priority resolves to the entry one rank below it, or to DEFAULT when that entry
     * is also inverted. For example, CRITICAL (rank 9) gives EMERGENCY, and rank 10 inverted lands
     * on CRITICAL and so gives DEFAULT.
     */
    public final Priority resolve() {
        if (inverted) {
            Priority higher = VALUES[rank - 1];
            return higher.inverted ? DEFAULT : higher;
        }
        return this;
    }

    /**
     * True for any other priority of higher rank. On equal ranks it is true only when this one is
     * not inverted or is CRITICAL, so MEDIUM covers MEDIUM but rank 1 inverted does not cover
     * itself.
     */
    public final boolean covers(Priority other) {
        return rank < other.rank
                || ((!inverted || this == CRITICAL) && rank == other.rank);
    }
}
