package unnamed;

/** The settings of an event pipeline component; supplied by a provider. */
public interface PipelineSettings {
}
