/*
 * Field kinds listed with a default value each, but the constructor stores nothing, so only the
 * names and ordinals remain.
 */
package unnamed;

public enum ProtoFieldType {
    INT(0),
    LONG(0L),
    FLOAT(Float.valueOf(0.0f)),
    DOUBLE(Double.valueOf(0.0)),
    BOOLEAN(false),
    STRING(""),
    BYTE_STRING(ProtoByteString.EMPTY),
    ENUM(null),
    MESSAGE(null);

    private ProtoFieldType(Object obj) {
    }
}
