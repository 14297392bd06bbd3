/*
 * Marker interface that adds nothing to BaseMarker beyond its own type.
 */
package unnamed;

public interface ExtendedMarker extends BaseMarker {
}
