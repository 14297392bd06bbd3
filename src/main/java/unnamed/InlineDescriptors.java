package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.InlineClassDescriptor;
import kotlinx.serialization.internal.InlineClassDescriptorKt;

/** Descriptors of inline (value) classes that wrap one primitive, made by kotlinx's InlinePrimitiveDescriptor. */
public final class InlineDescriptors {

    private InlineDescriptors() {
    }

    /** The descriptor of the inline class serialName whose single value the primitive serializer writes. */
    public static InlineClassDescriptor create(KSerializer primitiveSerializer, String serialName) {
        return (InlineClassDescriptor) InlineClassDescriptorKt.InlinePrimitiveDescriptor(serialName, primitiveSerializer);
    }
}
