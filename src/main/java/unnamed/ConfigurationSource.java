package unnamed;

/** The configuration of an event pipeline component; supplied by a provider. */
public interface ConfigurationSource {
}
