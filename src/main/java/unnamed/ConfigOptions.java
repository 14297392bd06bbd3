package unnamed;

/**
 * A configuration whose values are read by Option; the options of a kind of configuration are
 * declared as constants of the interfaces that extend this one.
 */
public interface ConfigOptions {
}
