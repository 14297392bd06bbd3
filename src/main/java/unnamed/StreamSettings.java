package unnamed;

/**
 * The stream a use case was given by the camera (resolution, dynamic range and frame rate as
 * negotiated); passed along with the use case when it is attached or updated.
 */
public final class StreamSettings {
}
