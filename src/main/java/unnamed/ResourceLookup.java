/*
 * Single-method contract that maps a resource name to a ResourceHandle.
 */
package unnamed;

public interface ResourceLookup {

    ResourceHandle lookup(String name);

}
