package unnamed;

/**
 * The user the session belongs to in a crash-report session (the role of Crashlytics' CrashlyticsReport.Session.User): the type
 * CrashSession.user holds.
 */
public abstract class SessionUser {
}
