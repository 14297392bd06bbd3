package unnamed;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/** Builds an unmodifiable set of distinct items, in the order given. */
public final class DistinctSets {
    private DistinctSets() {
    }

    /** expectedSize sizes the set; items that are equal to an earlier one are dropped. */
    @SafeVarargs
    public static <T> Set<T> of(int expectedSize, T... items) {
        Set<T> set = new LinkedHashSet<>(Math.max(expectedSize * 2, 4));
        Collections.addAll(set, items);
        return Collections.unmodifiableSet(set);
    }
}
