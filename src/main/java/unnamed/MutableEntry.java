package unnamed;

import kotlin.jvm.internal.markers.KMutableMap;

/** Marks a Map.Entry whose value can be set (Kotlin's MutableMap.MutableEntry marker). */
public interface MutableEntry extends KMutableMap.Entry {
}
