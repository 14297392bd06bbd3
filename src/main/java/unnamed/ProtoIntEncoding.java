package unnamed;

/**
 * How a ProtoTag field's integer value is written. DEFAULT is the plain varint form.
 */
public enum ProtoIntEncoding {
    DEFAULT
}
