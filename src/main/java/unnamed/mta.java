package unnamed;

/**
 * How an pta field's integer value is written. DEFAULT is the plain varint form, the one
 * every registration in this code uses.
 */
public enum mta {
    DEFAULT
}
