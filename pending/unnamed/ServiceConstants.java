/*
 * Exposes ServiceConfig.DEFAULT as a shared constant for implementing types.
 */
package unnamed;

public interface ServiceConstants {
    static final ServiceConfig DEFAULT =
            ServiceConfig.DEFAULT;
}
