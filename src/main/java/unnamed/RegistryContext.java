package unnamed;

import androidx.datastore.core.Serializer;

/**
 * The serializer a file-backed store is made with (DataStore's Serializer under the name the code
 * uses); ComponentRegistry keeps it beside its coordinator factory and file producer.
 */
public interface RegistryContext<T> extends Serializer<T> {
}
