package unnamed;

/**
 * The app's environment as the SDK configuration (SdkConfiguration.current) has it: where the SDK
 * keeps its files, the external files directory, and the API server's base address.
 */
public final class AppEnvironment {
    public static final AppEnvironment current = new AppEnvironment();

    private AppEnvironment() {
    }

    /** Where the SDK keeps its own files (the app's private files directory). */
    public String getStorageRoot() {
        return SdkConfiguration.current.rootDir;
    }

    /** The app's external files directory (the private one when there is no external storage). */
    public String getStorageDir() {
        return SdkConfiguration.current.externalFilesPath;
    }

    /** The API server's base address, as the Flutter side set it. */
    public String getApiBaseUrl() {
        return SdkConfiguration.current.localApiEndpointV2;
    }
}
