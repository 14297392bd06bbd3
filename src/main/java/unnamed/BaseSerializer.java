package unnamed;

/**
 * The base type ExtendedSerializer extends (its only user): an interface, since ExtendedSerializer is one; no
 * caller calls a member of it.
 */
public interface BaseSerializer {
}
