package unnamed;

/**
 * Told how moving the secure-storage preferences to the custom cipher went: onMigrate once the
 * cipher is ready to take the preferences over, onCipherInitFailed when the cipher could not be set
 * up.
 */
public interface AuthCallback {
    void onCipherInitFailed(Exception e);

    void onMigrate(Object prefs);
}
