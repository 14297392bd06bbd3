/*
 * Abstract base whose single method reports whether something is allowed, as each subclass
 * decides.
 */
package unnamed;

public abstract class AbstractGate {
   abstract public boolean isAllowed();
}
