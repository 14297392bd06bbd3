package unnamed;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

/** The app's name for Kotlin's mapOf(vararg pairs): a read-only map of the pairs in order, a later key winning. */
public final class HandlerMapFactory {
    private HandlerMapFactory() {
    }

    public static <K, V> Map<K, V> create(Pair<? extends K, ? extends V>[] pairs) {
        return MapsKt.mapOf(pairs);
    }

    public static <K, V> Map<K, V> fromPairs(Pair<? extends K, ? extends V>[] pairs) {
        return MapsKt.mapOf(pairs);
    }
}
