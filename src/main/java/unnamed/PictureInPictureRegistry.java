/*
 * Lets callers add and remove listeners for changes to picture-in-picture mode.
 */
package unnamed;

public interface PictureInPictureRegistry {
    void addOnPictureInPictureModeChangedListener(ModeChangeListener listener);

    void removeOnPictureInPictureModeChangedListener(ModeChangeListener listener);
}
