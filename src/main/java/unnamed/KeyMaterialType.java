package unnamed;

/**
 * The kind of key material a keyset entry holds (the keyset proto's KeyMaterialType).
 */
public enum KeyMaterialType {
    SYMMETRIC,
    ASYMMETRIC_PRIVATE
}
