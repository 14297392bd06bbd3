package unnamed;

/**
 * Companion object of {@link CaptureStatus}; it declares no members of its own.
 */
public final class CaptureStatusCompanion {
}
