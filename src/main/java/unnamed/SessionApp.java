package unnamed;

/**
 * The application part of a crash-report session (the role of Crashlytics' CrashlyticsReport.Session.Application):
 * the type CrashSession.app holds. ApplicationData is its implementation and carries the values.
 */
public abstract class SessionApp {
}
