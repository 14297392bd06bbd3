package unnamed;

/**
 * The options given with an event subscription (MultiHandler2 kind 4, SessionState kind 6). The
 * code only passes them along and stores them; no option is read anywhere.
 */
public interface EventOptions {
}
