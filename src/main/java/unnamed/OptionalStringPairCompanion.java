package unnamed;

/**
 * The companion of OptionalStringPair: the holder its static Companion field names.
 */
public final class OptionalStringPairCompanion {
}
