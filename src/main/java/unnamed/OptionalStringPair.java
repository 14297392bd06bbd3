/*
 * Pairs two optional strings: the mask constructor keeps first only when bit 1 is set and second
 * only when bit 2 is set, storing null otherwise, while the two-argument constructor stores both
 * as given.
 */
package unnamed;

import kotlinx.serialization.Serializable;

@Serializable
public final class OptionalStringPair {

    public static final OptionalStringPairCompanion Companion;
    public final String first;
    public final String second;

    static {
        Companion = new OptionalStringPairCompanion();
    }

    /**
     * Mask 2, for example, yields first null and keeps second; mask 3 keeps both.
     */
    public OptionalStringPair(final int mask, final String first, final String second) {
        if ((mask & 1) == 0) {
            this.first = null;
        } else {
            this.first = first;
        }
        if ((mask & 2) == 0) {
            this.second = null;
            return;
        }
        this.second = second;
    }

    public OptionalStringPair(final String first, final String second) {
        super();
        this.first = first;
        this.second = second;
    }
}
