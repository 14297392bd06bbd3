package unnamed;

/**
 * The factory a ServiceHub of kind 12 is built with (held in its secondary slot). The hub only
 * holds it; no member of it is called in the code.
 */
public interface ResolverFactory {
}
