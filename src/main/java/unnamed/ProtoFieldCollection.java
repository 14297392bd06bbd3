package unnamed;

/**
 * A protobuf field's kind of collection, as ProtoFieldSwitchMaps switches on it: a single value
 * (SCALAR), a repeated one (VECTOR) or a map (MAP).
 */
public final class ProtoFieldCollection {
    private ProtoFieldCollection() {
    }

    public enum a {
        SCALAR,
        VECTOR,
        MAP
    }
}
