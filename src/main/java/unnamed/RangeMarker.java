package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * Kotlin's read-only collection marker ({@link KMappedMarker}) under the name the ranges use.
 */
public interface RangeMarker extends KMappedMarker {
}
