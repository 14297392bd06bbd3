package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Builds the property maps of encoder field descriptors. A field's properties map its annotation
 * type (such as the proto tag annotation) to the annotation value; the inner helpers make that
 * one-entry map and register (or build, descriptorOf, freeze) turns it into the read-only copy a
 * FieldDescriptor holds.
 */
public final class SchemaRegistry {

    private SchemaRegistry() {
    }

    /** A new map holding one property: annotationType to value. */
    public static HashMap propertiesOf(Class<?> annotationType, Object value) {
        HashMap properties = new HashMap();
        properties.put(annotationType, value);
        return properties;
    }

    /** A read-only copy of the properties, as a FieldDescriptor keeps them. */
    public static Map register(Map properties) {
        return Collections.unmodifiableMap(new HashMap(properties));
    }

    public static Map build(Map properties) {
        return register(properties);
    }

    public static Map descriptorOf(Map properties) {
        return register(properties);
    }

    public static Map freeze(Map properties) {
        return register(properties);
    }

    public static HashMap register(Class<?> annotationType, Object value) {
        return propertiesOf(annotationType, value);
    }

    public static HashMap describe(Class<?> annotationType, Object value) {
        return propertiesOf(annotationType, value);
    }

    public static HashMap entry(Class<?> annotationType, Object value) {
        return propertiesOf(annotationType, value);
    }

    public static HashMap configure(Class<?> annotationType, Object value) {
        return propertiesOf(annotationType, value);
    }

    public static HashMap propertyMap(Class<?> annotationType, Object value) {
        return propertiesOf(annotationType, value);
    }

    public static HashMap bind(Class<?> annotationType, Object value) {
        return propertiesOf(annotationType, value);
    }

    public static HashMap forField(Class<?> annotationType, Object value) {
        return propertiesOf(annotationType, value);
    }

    public static HashMap config(Class<?> annotationType, Object value) {
        return propertiesOf(annotationType, value);
    }

    public static HashMap property(Class<?> annotationType, Object value) {
        return propertiesOf(annotationType, value);
    }

    public static HashMap field(Class<?> annotationType, Object value) {
        return propertiesOf(annotationType, value);
    }

    public static HashMap withField(Class<?> annotationType, Object value) {
        return propertiesOf(annotationType, value);
    }

    public static HashMap createRegistration(Class<?> annotationType, Object value) {
        return propertiesOf(annotationType, value);
    }

    public static HashMap annotate(Class<?> annotationType, Object value) {
        return propertiesOf(annotationType, value);
    }

    public static HashMap configureFor(Class<?> annotationType, Object value) {
        return propertiesOf(annotationType, value);
    }

    public static HashMap withProperty(Class<?> annotationType, Object value) {
        return propertiesOf(annotationType, value);
    }

    public static HashMap builderFor(Class<?> annotationType, Object value) {
        return propertiesOf(annotationType, value);
    }

    public static HashMap describeField(Class<?> annotationType, Object value) {
        return propertiesOf(annotationType, value);
    }

    public static HashMap annotateField(Class<?> annotationType, Object value) {
        return propertiesOf(annotationType, value);
    }

    public static HashMap describeTaggedField(Class<?> annotationType, Object value) {
        return propertiesOf(annotationType, value);
    }

    public static HashMap entryFor(Class<?> annotationType, Object value) {
        return propertiesOf(annotationType, value);
    }

    public static HashMap createEntry(Class<?> annotationType, Object value) {
        return propertiesOf(annotationType, value);
    }

    public static HashMap forClass(Class<?> annotationType, Object value) {
        return propertiesOf(annotationType, value);
    }

    public static HashMap withConfig(Class<?> annotationType, Object value) {
        return propertiesOf(annotationType, value);
    }

    public static HashMap add(Class<?> annotationType, Object value) {
        return propertiesOf(annotationType, value);
    }

    public static HashMap fieldFor(Class<?> annotationType, Object value) {
        return propertiesOf(annotationType, value);
    }

    public static HashMap withAnnotation(Class<?> annotationType, Object value) {
        return propertiesOf(annotationType, value);
    }

    public static HashMap annotationMap(Class<?> annotationType, Object value) {
        return propertiesOf(annotationType, value);
    }

    public static HashMap entryForField(Class<?> annotationType, Object value) {
        return propertiesOf(annotationType, value);
    }

    public static HashMap put(Class<?> annotationType, Object value) {
        return propertiesOf(annotationType, value);
    }
}
