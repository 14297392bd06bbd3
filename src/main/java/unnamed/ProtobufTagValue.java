package unnamed;

import java.lang.annotation.Annotation;

/**
 * A ProtobufTag value made in code: the protobuf tag and how its integer value is written. Equality,
 * hash and text follow the contract of java.lang.annotation.Annotation.
 */
public class ProtobufTagValue implements ProtobufTag {
    private final int tag;
    private final IntEncoding intEncoding;

    public ProtobufTagValue(int tag, IntEncoding intEncoding) {
        this.tag = tag;
        this.intEncoding = intEncoding;
    }

    @Override
    public int tag() {
        return this.tag;
    }

    @Override
    public IntEncoding intEncoding() {
        return this.intEncoding;
    }

    @Override
    public Class<? extends Annotation> annotationType() {
        return ProtobufTag.class;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProtobufTag)) {
            return false;
        }
        ProtobufTag other = (ProtobufTag) obj;
        return this.tag == other.tag() && this.intEncoding.equals(other.intEncoding());
    }

    @Override
    public int hashCode() {
        return ((127 * "tag".hashCode()) ^ this.tag) + ((127 * "intEncoding".hashCode()) ^ this.intEncoding.hashCode());
    }

    @Override
    public String toString() {
        return "@unnamed.ProtobufTag(tag=" + this.tag + ", intEncoding=" + this.intEncoding + ")";
    }
}
