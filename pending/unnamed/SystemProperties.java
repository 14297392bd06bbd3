package unnamed;

import kotlinx.coroutines.internal.SystemPropsKt;

/**
 * kotlinx.coroutines' int system-property reader under the name the code uses, in the argument
 * order of its defaults form: a property that is unset gives defaultValue; defaultsMask marks the
 * bounds left at their defaults (4 the minimum, 8 the maximum).
 */
public final class SystemProperties {
    private SystemProperties() {
    }

    public static int systemProp(int defaultValue, int defaultsMask, String propertyName) {
        return SystemPropsKt.systemProp$default(propertyName, defaultValue, 0, 0, defaultsMask, null);
    }
}
