package unnamed;

/**
 * Marks a field with its protobuf tag and how its integer value is written. Encoders keep it in a
 * field descriptor's property map under ProtoTag.class.
 */
public @interface ProtoTag {
    int tag();

    ProtoIntEncoding intEncoding() default ProtoIntEncoding.DEFAULT;
}
