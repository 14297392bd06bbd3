package unnamed;

/**
 * The same EncodedType value as EncodingField (protobuf tag and integer encoding), under the name
 * some encoders use.
 */
public class FieldTag extends EncodingField {
    public FieldTag(int tag, DefaultFlag intEncoding) {
        super(tag, intEncoding);
    }
}
