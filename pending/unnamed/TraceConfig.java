/*
 * Keeps one shared default TraceSettings whose features field is a SubtitleFeatureFactory built
 * with 6.
 */
package unnamed;

public interface TraceConfig {
    TraceSettings DEFAULT = createDefault();

    static TraceSettings createDefault() {
        TraceSettings settings = new TraceSettings();
        settings.features = new SubtitleFeatureFactory(6);
        return settings;
    }
}
