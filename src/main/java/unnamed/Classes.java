package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Null-safe equality: forwards to Kotlin's Intrinsics.areEqual. */
public final class Classes {
    private Classes() {
    }

    /** True when both are null or first.equals(second). */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
