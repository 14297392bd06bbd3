package unnamed;

/**
 * How a ProtoFieldTag field's integer value is written. DEFAULT is the plain varint form, the one
 * every registration in this code uses.
 */
public enum FieldIntEncoding {
    DEFAULT
}
