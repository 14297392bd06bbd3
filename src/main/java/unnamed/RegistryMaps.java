/*
 * Two shared registries that keep insertion order, one keyed by name and one by id.
 */
package unnamed;

import java.util.LinkedHashMap;

public abstract class RegistryMaps {
	public static final LinkedHashMap registryByName = new LinkedHashMap<>();
	public static final LinkedHashMap registryById = new LinkedHashMap<>();
}
