package unnamed;

/** Supplies a value, built or looked up on each call to get(). */
public interface RtmpStreamSettingsMarker {
    Object get();
}
