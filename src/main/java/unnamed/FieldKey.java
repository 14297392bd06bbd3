package unnamed;

/**
 * The field descriptors a map entry is written with: the entry's key under "key" and its value
 * under "value".
 */
public final class FieldKey {
    public static final FieldDescriptor KEY = FieldDescriptor.withName("key");
    public static final FieldDescriptor VALUE = FieldDescriptor.withName("value");

    private FieldKey() {
    }
}
