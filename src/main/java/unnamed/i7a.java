package unnamed;

import java.lang.annotation.Annotation;

/**
 * An oba value made in code: the protobuf tag and how its integer value is written. Equality,
 * hash and text follow the contract of java.lang.annotation.Annotation.
 */
public class i7a implements oba {
    private final int tag;
    private final qaa intEncoding;

    public i7a(int tag, qaa intEncoding) {
        this.tag = tag;
        this.intEncoding = intEncoding;
    }

    @Override
    public int tag() {
        return this.tag;
    }

    @Override
    public qaa intEncoding() {
        return this.intEncoding;
    }

    @Override
    public Class<? extends Annotation> annotationType() {
        return oba.class;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof oba)) {
            return false;
        }
        oba other = (oba) obj;
        return this.tag == other.tag() && this.intEncoding.equals(other.intEncoding());
    }

    @Override
    public int hashCode() {
        return ((127 * "tag".hashCode()) ^ this.tag) + ((127 * "intEncoding".hashCode()) ^ this.intEncoding.hashCode());
    }

    @Override
    public String toString() {
        return "@unnamed.oba(tag=" + this.tag + ", intEncoding=" + this.intEncoding + ")";
    }
}
