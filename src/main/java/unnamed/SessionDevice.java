package unnamed;

/**
 * The device the app ran on in a crash-report session (the role of Crashlytics' CrashlyticsReport.Session.Device): the type
 * CrashSession.device holds.
 */
public abstract class SessionDevice {
}
