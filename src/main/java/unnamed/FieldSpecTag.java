package unnamed;

/**
 * A FieldSpec value made in code (field number and encoding), as ProtoEncodingConfig.
 */
public class FieldSpecTag extends ProtoEncodingConfig {
    public FieldSpecTag(int fieldType, DefaultEncodingFlag encoding) {
        super(fieldType, encoding);
    }
}
