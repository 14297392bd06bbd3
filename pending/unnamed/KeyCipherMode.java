/*
 * Lists three key cipher modes, each pairing a KeyStoreProvider with a minimum version code, and
 * parses mode names back to constants.
 */
package unnamed;

public enum KeyCipherMode {
    RSA_ECB_PKCS1Padding(new Assertions(6), 1),
    RSA_ECB_OAEPwithSHA_256andMGF1Padding(new Assertions(7), 23),
    AES_GCM_NoPadding(new Assertions(8), 23);

    final KeyStoreProvider keyCipher;
    final int minVersionCode;

    private KeyCipherMode(final KeyStoreProvider keyCipher, final int minVersionCode) {
        this.keyCipher = keyCipher;
        this.minVersionCode = minVersionCode;
    }

    /**
     * Maps AES_GCM_NoPadding_BIOMETRIC to AES_GCM_NoPadding. Any other unknown name makes valueOf
     * throw IllegalArgumentException, and a null name makes it throw NullPointerException.
     */
    public static KeyCipherMode fromString(final String name) {
        if ("AES_GCM_NoPadding_BIOMETRIC".equals(name)) {
            return KeyCipherMode.AES_GCM_NoPadding;
        }
        return KeyCipherMode.valueOf(name);
    }
}
