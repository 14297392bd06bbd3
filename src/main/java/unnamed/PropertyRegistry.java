package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds the property maps of encoder field descriptors: property makes the one-entry map of an
 * annotation type to its value, and register turns it into the read-only copy a FieldDescriptor
 * keeps.
 */
public final class PropertyRegistry {

    private PropertyRegistry() {
    }

    public static HashMap property(Class<?> annotationType, Object value) {
        return SchemaRegistry.propertiesOf(annotationType, value);
    }

    public static Map register(Map properties) {
        return SchemaRegistry.register(properties);
    }
}
