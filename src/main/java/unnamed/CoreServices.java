package unnamed;

/** The core services event pipeline components are built with; supplied by a provider. */
public interface CoreServices {
}
