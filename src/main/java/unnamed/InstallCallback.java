package unnamed;

/**
 * Told how installing the app's baseline profile went: onProfileCompressed when the profile is
 * compressed, onResultReceived with the install result code and its detail (a Throwable for the error
 * codes, or null).
 */
public interface InstallCallback {
    void onProfileCompressed();

    void onResultReceived(int code, Object data);
}
