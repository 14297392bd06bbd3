package unnamed;

import java.util.Map;
import kotlin.collections.MapsKt;

/** The shared empty map a serialized map field takes when it was left out (Kotlin's emptyMap()). */
public final class NoEntriesMap {
    public static final Map INSTANCE = MapsKt.emptyMap();

    private NoEntriesMap() {
    }
}
