/*
 * A shared, stateless ObjectEncoder. Loading the class runs a static block that builds two
 * EncodedType schemas through SchemaRegistry, for EncodingField numbers 1 and 2, each with
 * DefaultFlag.DEFAULT.
 */
package unnamed;

public final class UnsupportedOperationHandler implements ObjectEncoder {
   public static final UnsupportedOperationHandler INSTANCE = new UnsupportedOperationHandler();

   // Encoding is not supported and always throws.
   @Override
   public final void encode(Object value, Object context) {
      throw StringFormat.unsupported(value);
   }

   static {
      DefaultFlag defaultFlag = DefaultFlag.DEFAULT;
      SchemaRegistry.build(SchemaRegistry.describe(EncodedType.class, new EncodingField(1, defaultFlag)));
      defaultFlag = DefaultFlag.DEFAULT;
      SchemaRegistry.build(SchemaRegistry.describe(EncodedType.class, new EncodingField(2, defaultFlag)));
   }
}
