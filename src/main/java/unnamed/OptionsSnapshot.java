package unnamed;

import java.util.Collections;
import java.util.Map;

/**
 * A read-only snapshot of a use-case builder's options, taken when the use-case config is built
 * (CaptureSessionConfig, PreviewCaseConfig). Options put on the builder afterwards don't show here.
 */
public final class OptionsSnapshot implements ReadableConfig {
    private final Map<Option, Object> values;
    private final ReadableConfig source;

    private OptionsSnapshot(Map<Option, Object> values, ReadableConfig source) {
        this.values = values;
        this.source = source;
    }

    /** Snapshot of config: its options are copied where the store can list them, else read through. */
    public static OptionsSnapshot from(ReadableConfig config) {
        if (config instanceof AppConfig) {
            return new OptionsSnapshot(Collections.unmodifiableMap(((AppConfig) config).copyValues()), null);
        }
        if (config instanceof OptionsSnapshot) {
            return (OptionsSnapshot) config;
        }
        return new OptionsSnapshot(null, config);
    }

    @Override
    public Object retrieveOption(Option option, Object defaultValue) {
        if (this.values == null) {
            return this.source.retrieveOption(option, defaultValue);
        }
        return this.values.containsKey(option) ? this.values.get(option) : defaultValue;
    }
}
