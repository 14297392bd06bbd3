/*
 * Pairs a field name with a map of annotations keyed by annotation class. equals and hashCode both
 * use the name and the map, and the static factories build descriptors with an empty map.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.Map;

public class FieldDescriptor {
    public final String name;
    public final Map properties;

    /** The descriptors a map entry's key and value are written under. */
    public static final FieldDescriptor KEY = of("key");
    public static final FieldDescriptor VALUE = of("value");

    public FieldDescriptor(String name, Map properties) {
        this.name = name;
        this.properties = properties;
    }

    public static FieldDescriptor withName(String str) {
        return new FieldDescriptor(str, Collections.EMPTY_MAP);
    }

    public static FieldDescriptor of(String str) {
        return withName(str);
    }

    /**
     * Returns null when no annotation is stored for that class.
     */
    public final Annotation getAnnotation(Class cls) {
        return (Annotation) this.properties.get(cls);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof FieldDescriptor) {
            FieldDescriptor other = (FieldDescriptor) obj;
            return this.name.equals(other.name) && this.properties.equals(other.properties);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // With the empty map from withName, whose hashCode is 0, the result is just
        // name.hashCode() times 31.
        return this.properties.hashCode() + (this.name.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // Only the map's values are shown, not their class keys.
        return "FieldDescriptor{name=" + this.name + ", properties=" + this.properties.values() + "}";
    }
}
