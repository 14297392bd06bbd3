package unnamed;

/** A role SessionState implements; no members are called through this type. */
public interface RtmpStreamSettingsMarker {
}
