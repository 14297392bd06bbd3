package unnamed;

/** The event passed to RotationListener.onRotation; its callers read no members of it. */
public final class RotationEvent {
}
