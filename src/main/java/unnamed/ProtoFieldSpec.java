package unnamed;

/**
 * A FieldSpec value made in code (field number and encoding), as ProtoEncodingConfig.
 */
public class ProtoFieldSpec extends ProtoEncodingConfig {
    public ProtoFieldSpec(int fieldType, DefaultEncodingFlag encoding) {
        super(fieldType, encoding);
    }
}
