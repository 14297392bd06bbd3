package unnamed;

import java.lang.annotation.Annotation;

/**
 * An EncodedType value made in code: the protobuf tag and how its integer value is written. Equality,
 * hash and text follow the contract of java.lang.annotation.Annotation.
 */
public class EncodingField implements EncodedType {
    private final int tag;
    private final DefaultFlag intEncoding;

    public EncodingField(int tag, DefaultFlag intEncoding) {
        this.tag = tag;
        this.intEncoding = intEncoding;
    }

    @Override
    public int tag() {
        return this.tag;
    }

    @Override
    public DefaultFlag intEncoding() {
        return this.intEncoding;
    }

    @Override
    public Class<? extends Annotation> annotationType() {
        return EncodedType.class;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EncodedType)) {
            return false;
        }
        EncodedType other = (EncodedType) obj;
        return this.tag == other.tag() && this.intEncoding.equals(other.intEncoding());
    }

    @Override
    public int hashCode() {
        return ((127 * "tag".hashCode()) ^ this.tag) + ((127 * "intEncoding".hashCode()) ^ this.intEncoding.hashCode());
    }

    @Override
    public String toString() {
        return "@unnamed.EncodedType(tag=" + this.tag + ", intEncoding=" + this.intEncoding + ")";
    }
}
