package unnamed;

/**
 * A creator of keys for one class of key parameters (the role of Tink's KeyCreator). KeyCreatorRegistry, the registry of key
 * creators, only stores and compares them by parameters class, so no member is called here.
 */
public interface ParametersKeyCreator {
}
