package unnamed;

import java.lang.annotation.Annotation;

/**
 * A FieldSpec value made in code: the field number and how its integer value is written. The
 * encoders' static blocks put one in a field's property map under the annotation class. Equality,
 * hash and text follow the contract of java.lang.annotation.Annotation, so it compares equal to a
 * FieldSpec read from a class with the same values. An IntEncoding or FieldNumberIndex constant is
 * taken as the DefaultEncodingFlag of the same name.
 */
public class ProtoEncodingConfig implements FieldSpec {
    private final int fieldType;
    private final DefaultEncodingFlag encoding;

    public ProtoEncodingConfig(int fieldType, DefaultEncodingFlag encoding) {
        this.fieldType = fieldType;
        this.encoding = encoding;
    }

    public ProtoEncodingConfig(int fieldType, IntEncoding encoding) {
        this(fieldType, DefaultEncodingFlag.valueOf(encoding.name()));
    }

    public ProtoEncodingConfig(int fieldType, FieldNumberIndex encoding) {
        this(fieldType, DefaultEncodingFlag.valueOf(encoding.name()));
    }

    @Override
    public int fieldType() {
        return this.fieldType;
    }

    @Override
    public DefaultEncodingFlag encoding() {
        return this.encoding;
    }

    @Override
    public Class<? extends Annotation> annotationType() {
        return FieldSpec.class;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FieldSpec)) {
            return false;
        }
        FieldSpec other = (FieldSpec) obj;
        return this.fieldType == other.fieldType() && this.encoding.equals(other.encoding());
    }

    @Override
    public int hashCode() {
        return ((127 * "fieldType".hashCode()) ^ this.fieldType) + ((127 * "encoding".hashCode()) ^ this.encoding.hashCode());
    }

    @Override
    public String toString() {
        return "@unnamed.FieldSpec(fieldType=" + this.fieldType + ", encoding=" + this.encoding + ")";
    }
}
