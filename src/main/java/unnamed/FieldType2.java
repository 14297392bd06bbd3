package unnamed;

import com.google.protobuf.ByteString;

public enum FieldType2 {
    INT(0),
    LONG(0x0L),
    FLOAT(0.0f),
    DOUBLE(0.0),
    BOOLEAN(false),
    STRING(""),
    BYTE_STRING(ByteString.EMPTY),
    ENUM(null),
    MESSAGE(null);

    private final Object defaultDefault;
    FieldType2(Object defaultDefault) {
        this.defaultDefault = defaultDefault;
    }
    public Object getDefaultDefault() {
        return defaultDefault;
    }
}
