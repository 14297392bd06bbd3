package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Null-safe equality as Kotlin's == compiles it (Intrinsics.areEqual). */
public final class EqualityUtil {
    private EqualityUtil() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
