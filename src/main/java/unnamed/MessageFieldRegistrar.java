/*
 * Singleton encoder that rejects every object it is given, while its static block registers five
 * field descriptors for EncodedType with SchemaRegistry, numbered 1 to 5 in order, each with
 * DefaultFlag.DEFAULT.
 */
package unnamed;

import java.util.HashMap;

public final class MessageFieldRegistrar implements ObjectEncoder {

    public static final MessageFieldRegistrar INSTANCE;

    @Override
    public final void encode(Object obj, Object dataEncoderContext) {
        // No object is encoded: every call throws the exception built by createUnsupported.
        throw StringFormat.createUnsupported(obj);
    }

    static {
        MessageFieldRegistrar messageFieldRegistrar = new MessageFieldRegistrar();
        INSTANCE = messageFieldRegistrar;
        Class<EncodedType> cls = EncodedType.class;
        EncodingField encodingField;
        EncodingField encodingField2;
        EncodingField encodingField3;
        EncodingField encodingField4;
        HashMap fieldDescriptor;
        // Each descriptor is built with SchemaRegistry.field and registered at once, before the
        // next number.
        encodingField = new EncodingField(1, DefaultFlag.DEFAULT);
        fieldDescriptor = SchemaRegistry.field(cls, encodingField);
        SchemaRegistry.register(fieldDescriptor);
        encodingField4 = new EncodingField(2, DefaultFlag.DEFAULT);
        fieldDescriptor = SchemaRegistry.field(cls, encodingField4);
        SchemaRegistry.register(fieldDescriptor);
        encodingField2 = new EncodingField(3, DefaultFlag.DEFAULT);
        fieldDescriptor = SchemaRegistry.field(cls, encodingField2);
        SchemaRegistry.register(fieldDescriptor);
        encodingField3 = new EncodingField(4, DefaultFlag.DEFAULT);
        fieldDescriptor = SchemaRegistry.field(cls, encodingField3);
        SchemaRegistry.register(fieldDescriptor);
        // The fifth registration reuses encodingField4, this time for field 5.
        int value = 5;
        encodingField4 = new EncodingField(value, DefaultFlag.DEFAULT);
        fieldDescriptor = SchemaRegistry.field(cls, encodingField4);
        SchemaRegistry.register(fieldDescriptor);
    }
}
