package unnamed;

/**
 * A loading source of a media period: it tells its owner (through ki8.f) when it wants to continue
 * loading. No members are called through this type.
 */
public interface li8 {
}
