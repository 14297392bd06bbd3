/*
 * Registers eight field descriptors for EncodedType, numbered 1 to 8 with the default flag, when
 * the class is first initialized, and offers a shared encoder instance. encode always throws the
 * exception returned by Failures.unsupported, so encoding through this type never produces output.
 */
package unnamed;

public final class FieldTypeRegistry implements ObjectEncoder {
   public static final FieldTypeRegistry INSTANCE = new FieldTypeRegistry();

   static {
      // The static block runs once, when the class is first initialized, for example when INSTANCE
      // is first read, so all eight registrations are made before any encode call through this
      // type.
      SchemaRegistry.register(SchemaRegistry.withField(EncodedType.class, new EncodingField(1, DefaultFlag.DEFAULT)));
      SchemaRegistry.register(SchemaRegistry.withField(EncodedType.class, new EncodingField(2, DefaultFlag.DEFAULT)));
      SchemaRegistry.register(SchemaRegistry.withField(EncodedType.class, new EncodingField(3, DefaultFlag.DEFAULT)));
      SchemaRegistry.register(SchemaRegistry.withField(EncodedType.class, new EncodingField(4, DefaultFlag.DEFAULT)));
      SchemaRegistry.register(SchemaRegistry.withField(EncodedType.class, new EncodingField(5, DefaultFlag.DEFAULT)));
      SchemaRegistry.register(SchemaRegistry.withField(EncodedType.class, new EncodingField(6, DefaultFlag.DEFAULT)));
      SchemaRegistry.register(SchemaRegistry.withField(EncodedType.class, new EncodingField(7, DefaultFlag.DEFAULT)));
      SchemaRegistry.register(SchemaRegistry.withField(EncodedType.class, new EncodingField(8, DefaultFlag.DEFAULT)));
   }

   @Override
   public void encode(Object value, Object context) {
      // Every value is rejected, whatever its type or context.
      throw Failures.unsupported(value);
   }
}
