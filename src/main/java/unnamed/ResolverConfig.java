package unnamed;

/**
 * The configuration a ServiceHub of kind 12 is built with (held in its tertiary slot). The hub
 * only holds it; no member of it is called in the code.
 */
public interface ResolverConfig {
}
