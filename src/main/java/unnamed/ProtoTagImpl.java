package unnamed;

import java.lang.annotation.Annotation;

/**
 * A ProtoTag value made in code: the protobuf tag and how its integer value is written. Equality, hash
 * and text follow the contract of java.lang.annotation.Annotation.
 */
public class ProtoTagImpl implements ProtoTag {
    private final int tag;
    private final ProtoIntEncoding intEncoding;

    public ProtoTagImpl(int tag, ProtoIntEncoding intEncoding) {
        this.tag = tag;
        this.intEncoding = intEncoding;
    }

    @Override
    public int tag() {
        return this.tag;
    }

    @Override
    public ProtoIntEncoding intEncoding() {
        return this.intEncoding;
    }

    @Override
    public Class<? extends Annotation> annotationType() {
        return ProtoTag.class;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProtoTag)) {
            return false;
        }
        ProtoTag other = (ProtoTag) obj;
        return this.tag == other.tag() && this.intEncoding.equals(other.intEncoding());
    }

    @Override
    public int hashCode() {
        return ((127 * "tag".hashCode()) ^ this.tag) + ((127 * "intEncoding".hashCode()) ^ this.intEncoding.hashCode());
    }

    @Override
    public String toString() {
        return "@unnamed.ProtoTag(tag=" + this.tag + ", intEncoding=" + this.intEncoding + ")";
    }
}
