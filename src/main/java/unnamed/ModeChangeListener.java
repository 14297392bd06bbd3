package unnamed;

/**
 * A listener added to and removed from a PictureInPictureRegistry for picture-in-picture mode changes.
 */
public interface ModeChangeListener {
}
