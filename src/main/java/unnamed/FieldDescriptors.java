package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds the property maps of encoder field descriptors: withProperty makes the one-entry map of an
 * annotation type to its value, and build turns it into the read-only copy a FieldDescriptor keeps.
 */
public final class FieldDescriptors {

    private FieldDescriptors() {
    }

    public static HashMap withProperty(Class<?> annotationType, Object value) {
        return SchemaRegistry.propertiesOf(annotationType, value);
    }

    public static Map build(Map properties) {
        return SchemaRegistry.register(properties);
    }
}
