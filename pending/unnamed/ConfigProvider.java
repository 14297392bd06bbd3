package unnamed;

/**
 * Gives the measurement settings (MeasurementConfig) that batching reads its flags and limits
 * from; measurement flag classes implement it.
 */
public interface ConfigProvider {
    MeasurementConfig getConfig();
}
