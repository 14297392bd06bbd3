package unnamed;

/**
 * An event pipeline component built by a ServiceHub of kind 7 from what its providers supply,
 * holding its storage, services, configuration, settings and status monitor.
 */
public final class PipelineComponent {
    public final StorageBackend storage;
    public final CoreServices services;
    public final ConfigurationSource configuration;
    public final PipelineSettings settings;
    public final StatusMonitor monitor;

    public PipelineComponent(StorageBackend storage, CoreServices services, ConfigurationSource configuration,
            PipelineSettings settings, StatusMonitor monitor) {
        this.storage = storage;
        this.services = services;
        this.configuration = configuration;
        this.settings = settings;
        this.monitor = monitor;
    }
}
