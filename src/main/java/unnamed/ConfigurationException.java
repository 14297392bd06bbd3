/*
 * Checked exception carrying a message and, optionally, an underlying cause.
 */
package unnamed;

public final class ConfigurationException extends Exception {
    public ConfigurationException(String str) {
        super(str);
    }

    public ConfigurationException(String str, Throwable th) {
        super(str, th);
    }
}
