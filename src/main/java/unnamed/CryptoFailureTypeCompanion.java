package unnamed;

/**
 * Companion object of {@link CryptoFailureType}; it declares no members of its own.
 */
public final class CryptoFailureTypeCompanion {
}
