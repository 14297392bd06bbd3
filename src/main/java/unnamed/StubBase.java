package unnamed;

/**
 * Base class of BaseFlags; its only known use is as that superclass, so it declares nothing.
 */
public abstract class StubBase {
}
