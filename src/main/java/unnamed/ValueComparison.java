package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Null-safe equality of two values, as Kotlin's == compares them (forwards to Intrinsics.areEqual). */
public final class ValueComparison {
    private ValueComparison() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
