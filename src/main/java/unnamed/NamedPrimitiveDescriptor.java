/*
 * Describes a primitive type by serialName and kind alone. getElementsCount returns 0, and every
 * per-element query (index, name, descriptor, optional flag, annotations) goes to
 * throwElementsUnsupported, which throws IllegalStateException. Two instances are equal when both
 * serialName and kind are equal, and hashCode combines the same two fields.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialKind;

public final class NamedPrimitiveDescriptor implements SerialDescriptor {
    public final String serialName;
    public final PrimitiveKind kind;

    @Override
    public String getSerialName() {
        return this.serialName;
    }

    public void throwElementsUnsupported() {
        // The message names the descriptor's serialName.
        throw new IllegalStateException(Strings.finishString(new StringBuilder("Primitive descriptor "), this.serialName, " does not have elements"));
    }

    @Override
    public int getElementIndex(final String s) {
        this.throwElementsUnsupported();
        // throwElementsUnsupported always throws, but the compiler cannot tell. The "throw null"
        // here and in the other element methods only satisfies the requirement for a return or
        // throw.
        throw null;
    }

    @Override
    public SerialKind getKind() {
        return this.kind;
    }

    @Override
    public SerialDescriptor getElementDescriptor(final int index) {
        this.throwElementsUnsupported();
        throw null;
    }

    @Override
    public boolean equals(final Object o) {
        if (this != o) {
            if (!(o instanceof NamedPrimitiveDescriptor)) {
                return false;
            }
            final NamedPrimitiveDescriptor other = (NamedPrimitiveDescriptor)o;
            // A null serialName on this side throws NullPointerException. kind is compared with
            // Intrinsics.areEqual, which accepts null.
            if (!this.serialName.equals(other.serialName) || !Intrinsics.areEqual(this.kind, other.kind)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Both fields must be non-null here, because their hashCode methods are called directly.
        return this.serialName.hashCode() + this.kind.hashCode() * 31;
    }

    @Override
    public String toString() {
        return Strings.finishString(new StringBuilder("PrimitiveDescriptor("), this.serialName, ')');
    }

    @Override
    public boolean isElementOptional(final int index) {
        this.throwElementsUnsupported();
        throw null;
    }

    @Override
    public int getElementsCount() {
        // Returning 0 means callers that loop from 0 to the count never call the element methods,
        // which throw.
        return 0;
    }

    @Override
    public String getElementName(final int index) {
        this.throwElementsUnsupported();
        throw null;
    }

    @Override
    public List getElementAnnotations(final int index) {
        this.throwElementsUnsupported();
        throw null;
    }

    public NamedPrimitiveDescriptor(final String serialName, final PrimitiveKind kind) {
        this.serialName = serialName;
        this.kind = kind;
    }
}
