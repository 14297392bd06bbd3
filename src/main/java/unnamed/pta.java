package unnamed;

/**
 * Marks a field with its protobuf tag and how its integer value is written. The encoders' static
 * blocks keep a wsa value in a field descriptor's property map under pta.class.
 */
public @interface pta {
    int tag();

    IntEncoding intEncoding() default IntEncoding.DEFAULT;
}
