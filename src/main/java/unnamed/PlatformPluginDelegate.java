package unnamed;

/** Told by the platform plugin whether the Flutter framework handles back presses itself (SystemNavigator.setFrameworkHandlesBack). */
public interface PlatformPluginDelegate {
    void g(boolean frameworkHandlesBack);
}
