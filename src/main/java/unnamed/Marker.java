/*
 * A marker interface that adds nothing of its own to BaseMarker.
 */
package unnamed;

public interface Marker extends BaseMarker {
}
