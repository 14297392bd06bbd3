package unnamed;

/**
 * What MultiAdapter.fromSpec builds from a SerialSpec.
 */
public final class SpecResult {
}
