package unnamed;

import kotlinx.coroutines.internal.SystemPropsKt;

/**
 * kotlinx.coroutines' int system-property reader under the name the code uses, in the argument
 * order of its defaults form: a property that is unset gives defaultValue. defaultsMask marks the
 * arguments left at their defaults (4 the minimum, 8 the maximum); the callers leave both bounds
 * at their defaults, 1 and Integer.MAX_VALUE.
 */
public final class SystemProperties {
    private SystemProperties() {
    }

    public static int systemProp(int defaultValue, int defaultsMask, String propertyName) {
        return SystemPropsKt.systemProp(propertyName, defaultValue, 1, Integer.MAX_VALUE);
    }
}
