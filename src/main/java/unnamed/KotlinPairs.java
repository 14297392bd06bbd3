package unnamed;

import kotlin.Pair;
import kotlin.TuplesKt;

/** Builds Kotlin pairs for map literals (Kotlin's `a to b`): of(a, b) forwards to TuplesKt.to. */
public final class KotlinPairs {
    private KotlinPairs() {
    }

    public static Pair of(Object first, Object second) {
        return TuplesKt.to(first, second);
    }
}
