/*
 * Mutable key of two nullable Doubles and a Long, compared by value and matched only against the
 * exact same class.
 */
package unnamed;

import java.util.Objects;

public final class DoubleLongKey {
    public Double first;
    public Double second;
    public Long third;

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null && DoubleLongKey.class == object.getClass()) {
            object = (DoubleLongKey)object;
            // first and second are compared null-safely, but third is called directly, so a null
            // third on this side throws NullPointerException.
            if (Objects.equals(this.first, ((DoubleLongKey)object).first) && Objects.equals(this.second, ((DoubleLongKey)object).second) && this.third.equals(((DoubleLongKey)object).third)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Objects.hash accepts null fields, and a null becomes 0 in the combination.
        return Objects.hash(this.first, this.second, this.third);
    }
}
