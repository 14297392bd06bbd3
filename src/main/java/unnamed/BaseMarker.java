package unnamed;

/** Common super-interface of the marker interfaces Marker and ExtendedMarker; it has no members. */
public interface BaseMarker {
}
