package unnamed;

/**
 * The kind of a NamedTypeKey. Keys made from a name alone are DEFAULT.
 */
public enum KeyType {
    DEFAULT
}
