package unnamed;

import kotlin.NoWhenBranchMatchedException;

/**
 * Small shared helpers (a compiler-made helper class) that throw: j for a value no branch of an
 * exhaustive when matched, o for a state the caller cannot go on from.
 */
public final class ThrowUtils {

    private ThrowUtils() {
    }

    /** Throws NoWhenBranchMatchedException. */
    public static void j() {
        throw new NoWhenBranchMatchedException();
    }

    /** Throws IllegalStateException with message. */
    public static void o(Object message) {
        throw new IllegalStateException(String.valueOf(message));
    }
}
