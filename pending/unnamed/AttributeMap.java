package unnamed;

import java.util.LinkedHashMap;

public final class AttributeMap {
    public final LinkedHashMap map = new LinkedHashMap();

    /**
     * The value comes first and the name second. Returns the attribute previously stored under the
     * name, or null; a null name or attribute throws.
     */
    public final Attribute put(Attribute attribute, String name) {
        name.getClass();
        attribute.getClass();
        LinkedHashMap result = this.map;
        return (Attribute) result.put(name, attribute);
    }

    public final AttributeSnapshot snapshot() {
        return new AttributeSnapshot(this.map);
    }
}
