/*
 * Marker interface that adds no members to SyncBase.
 */
package unnamed;

public interface SyncMarker extends SyncBase {}
