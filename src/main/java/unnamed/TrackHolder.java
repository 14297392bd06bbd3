package unnamed;

/**
 * Something holding a media track of a known kind (TrackWrapper and its subclasses).
 */
public interface TrackHolder {
    TrackKind getKind();
}
