package unnamed;

/**
 * The operating system the app ran on in a crash-report session (the role of Crashlytics' CrashlyticsReport.Session.OperatingSystem): the type
 * CrashSession.os holds.
 */
public abstract class SessionOs {
}
