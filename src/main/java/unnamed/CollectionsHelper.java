package unnamed;

import java.util.Set;
import kotlin.collections.SetsKt;

/** Collection builders: forwards to Kotlin's setOf. */
public final class CollectionsHelper {
    private CollectionsHelper() {
    }

    /** A read-only set of the given elements, in their order, without duplicates. */
    @SafeVarargs
    public static <T> Set<T> setOf(T... elements) {
        return SetsKt.setOf(elements);
    }
}
