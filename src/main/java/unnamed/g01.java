package unnamed;

/**
 * A supertype of the merged class ProxyHandler. None of ProxyHandler's overrides is shown as
 * belonging to it and no file calls it through this type, so it declares no members.
 */
public interface g01 {
}
