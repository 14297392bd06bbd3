package unnamed;

/** How media is bundled on a peer connection's transports. */
public enum BundleMode {
    Balanced,
    MaxBundle,
    MaxCompat
}
