package unnamed;

/**
 * Companion object of {@link RecordingState}; it declares no members of its own.
 */
public final class RecordingStateCompanion {
}
