package unnamed;

/**
 * The value a ResultListener receives.
 */
public final class ResultValue {
}
