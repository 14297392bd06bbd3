package unnamed;

/**
 * Marks a field with its protobuf tag and how its integer value is written. The encoders' static
 * blocks keep an i7a value in a field descriptor's property map under oba.class.
 */
public @interface oba {
    int tag();

    qaa intEncoding() default qaa.DEFAULT;
}
