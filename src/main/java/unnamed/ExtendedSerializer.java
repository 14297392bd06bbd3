/*
 * Marker subtype of BaseSerializer declaring no members of its own.
 */
package unnamed;

public interface ExtendedSerializer extends BaseSerializer {
}
