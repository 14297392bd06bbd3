package unnamed;

/**
 * Parameters passed to KeyStoreProvider.createProvider. No caller reads a member of it, so it
 * declares none.
 */
public final class KeyStoreParams {
}
