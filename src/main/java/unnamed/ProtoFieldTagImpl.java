package unnamed;

import java.lang.annotation.Annotation;

/**
 * A ProtoFieldTag value made in code: the protobuf tag and how its integer value is written. Equality,
 * hash and text follow the contract of java.lang.annotation.Annotation.
 */
public class ProtoFieldTagImpl implements ProtoFieldTag {
    private final int tag;
    private final FieldIntEncoding intEncoding;

    public ProtoFieldTagImpl(int tag, FieldIntEncoding intEncoding) {
        this.tag = tag;
        this.intEncoding = intEncoding;
    }

    @Override
    public int tag() {
        return this.tag;
    }

    @Override
    public FieldIntEncoding intEncoding() {
        return this.intEncoding;
    }

    @Override
    public Class<? extends Annotation> annotationType() {
        return ProtoFieldTag.class;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProtoFieldTag)) {
            return false;
        }
        ProtoFieldTag other = (ProtoFieldTag) obj;
        return this.tag == other.tag() && this.intEncoding.equals(other.intEncoding());
    }

    @Override
    public int hashCode() {
        return ((127 * "tag".hashCode()) ^ this.tag) + ((127 * "intEncoding".hashCode()) ^ this.intEncoding.hashCode());
    }

    @Override
    public String toString() {
        return "@unnamed.ProtoFieldTag(tag=" + this.tag + ", intEncoding=" + this.intEncoding + ")";
    }
}
