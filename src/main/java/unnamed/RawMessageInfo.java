package unnamed;

/**
 * The field description a generated message returns when asked for its message info: the default
 * instance, the encoded info string and the objects (field names and helpers) the string refers to.
 * It holds them for the schema that reads them.
 */
public final class RawMessageInfo implements MessageInfo {
    private final Object defaultInstance;
    private final String info;
    private final Object[] objects;

    public RawMessageInfo(Object defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }

    @Override
    public Object getDefaultInstance() {
        return defaultInstance;
    }

    public String getStringInfo() {
        return info;
    }

    public Object[] getObjects() {
        return objects;
    }
}
