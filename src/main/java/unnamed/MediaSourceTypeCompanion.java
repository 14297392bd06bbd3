package unnamed;

/**
 * Companion object of {@link MediaSourceType}; it declares no members of its own.
 */
public final class MediaSourceTypeCompanion {
}
