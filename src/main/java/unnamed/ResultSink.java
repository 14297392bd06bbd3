package unnamed;

/** Where a factory component (FactoryComponent, built by ServiceHub) hands its results; supplied by a provider. */
public interface ResultSink {
}
