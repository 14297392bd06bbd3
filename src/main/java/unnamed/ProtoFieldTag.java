package unnamed;

/**
 * Marks a field with its protobuf tag and how its integer value is written. The encoders' static
 * blocks keep a ProtoFieldTagImpl value in a field descriptor's property map under ProtoFieldTag.class.
 */
public @interface ProtoFieldTag {
    int tag();

    FieldIntEncoding intEncoding() default FieldIntEncoding.DEFAULT;
}
