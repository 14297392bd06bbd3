package unnamed;

import java.lang.annotation.Annotation;

/**
 * An pta value made in code: the protobuf tag and how its integer value is written. Equality,
 * hash and text follow the contract of java.lang.annotation.Annotation.
 */
public class wsa implements pta {
    private final int tag;
    private final IntEncoding intEncoding;

    public wsa(int tag, IntEncoding intEncoding) {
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
        return pta.class;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof pta)) {
            return false;
        }
        pta other = (pta) obj;
        return this.tag == other.tag() && this.intEncoding.equals(other.intEncoding());
    }

    @Override
    public int hashCode() {
        return ((127 * "tag".hashCode()) ^ this.tag) + ((127 * "intEncoding".hashCode()) ^ this.intEncoding.hashCode());
    }

    @Override
    public String toString() {
        return "@unnamed.pta(tag=" + this.tag + ", intEncoding=" + this.intEncoding + ")";
    }
}
