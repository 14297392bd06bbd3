/*
 * Builds, once on class load, a key-type registration, a key format and a symmetric key template
 * for the Tink ChaCha20Poly1305 key type URL.
 */
package unnamed;

public abstract class ChaCha20Poly1305Registry {
    public static final fw7 KEY_TYPE_REGISTRATION = new fw7(em1.class, uz.class, new ra1(11));
    public static final j00 KEY_FORMAT = new j00(6);
    public static final cc6 KEY_TEMPLATE;

    static {
        d66 keyMaterialType = d66.SYMMETRIC;
        dm1.D();
        KEY_TEMPLATE = new cc6("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key", uz.class, keyMaterialType);
    }
}
