package unnamed;

/** Builds a SourceManager from the configuration it holds, each call a new one. */
public interface ConfigSupplier {
    SourceManager zza();
}
