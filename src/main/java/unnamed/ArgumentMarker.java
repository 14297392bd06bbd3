/*
 * Marker interface that adds no members to ArgumentBase.
 */
package unnamed;

public interface ArgumentMarker extends ArgumentBase {
}
