package unnamed;

/**
 * A named field with its type and its current number value. FieldAccessor reads the name and the
 * type, SettingsComparator and ProtoFieldSetter store a new value, LazyMessageFormatter names the
 * field in its log text, and ServiceHandlerProcessContinuation keeps the field it is working on.
 */
public final class ProtoField {
    public String name;
    public String type;
    public Double value;
}
