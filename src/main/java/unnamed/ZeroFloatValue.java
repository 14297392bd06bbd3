/*
 * Value type with no fields whose instances of this exact class all compare equal.
 */
package unnamed;

public final class ZeroFloatValue {

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj != null && ZeroFloatValue.class == obj.getClass()) {
            ZeroFloatValue other = (ZeroFloatValue) obj;
            return Float.compare((float) .0, (float) .0) == 0;
        } else {
            return false;
        }
    }

    public final int hashCode() {
        // The hash is constant: 31 * 31 * 17 is 16337, and floatToIntBits of 0.0f is 0, giving
        // 16337.
        return 31 * 31 * 17 + Float.floatToIntBits((float) .0);
    }

}
