package unnamed;

/**
 * The description a SpecResult is built from; MultiAdapter.fromSpec requires a non-null one.
 */
public final class SerialSpec {
}
