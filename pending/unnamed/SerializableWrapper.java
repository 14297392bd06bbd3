package unnamed;

@zi8
public final class SerializableWrapper {
    public static final EventSerializerHolder Companion = new EventSerializerHolder();
    public EnumValueDescriptor config;

    /**
     * Equality depends only on config, and a null config is allowed here.
     */
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SerializableWrapper)) {
            return false;
        }
        if (!en5.b(this.config, ((SerializableWrapper)object).config)) {
            return false;
        }
        return true;
    }

    /**
     * Unlike equals, this needs a non-null config.
     */
    public final int hashCode() {
        return this.config.hashCode();
    }

    /**
     * Renders the object as JSON through the companion serializer.
     */
    public final String toString() {
        c26 jsonFormat = c26.d;
        jsonFormat.getClass();
        return jsonFormat.d((n56)Companion.serializer(), this);
    }
}
