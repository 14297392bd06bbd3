package unnamed;

import kotlin.reflect.KMutableProperty1;

/**
 * Access to one field of a date-time value through its Kotlin property; getText() is the field's
 * name as patterns and error messages show it.
 */
public final class TextSource {
    public final KMutableProperty1 property;

    public TextSource(KMutableProperty1 property) {
        this.property = property;
    }

    public String getText() {
        return this.property.getName();
    }
}
