package unnamed;

/**
 * The integer encoding named where a FieldSpec field number is registered. DEFAULT is the plain
 * varint form.
 */
public enum FieldNumberIndex {
    DEFAULT
}
