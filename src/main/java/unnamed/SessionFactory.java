package unnamed;

/**
 * Builds the session configuration from the settings it holds.
 */
public interface SessionFactory {
    CaseConfig createSession();
}
