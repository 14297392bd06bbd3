/*
 * Object encoder that rejects every value: encode always throws whatever Strings.error builds from
 * the value. The static block runs once, when the class is first initialized.
 */
package unnamed;

public final class ThrowingHandler implements ObjectEncoder {

   public static final ThrowingHandler INSTANCE = new ThrowingHandler();

   // Builds the descriptors for tags 1 to 4; the results are not kept.
   static {
      SchemaRegistry.register(SchemaRegistry.entry(FieldSpec.class, new ProtoEncodingConfig(1, DefaultEncodingFlag.DEFAULT)));
      SchemaRegistry.register(SchemaRegistry.entry(FieldSpec.class, new ProtoEncodingConfig(2, DefaultEncodingFlag.DEFAULT)));
      SchemaRegistry.register(SchemaRegistry.entry(FieldSpec.class, new ProtoEncodingConfig(3, DefaultEncodingFlag.DEFAULT)));
      SchemaRegistry.register(SchemaRegistry.entry(FieldSpec.class, new ProtoEncodingConfig(4, DefaultEncodingFlag.DEFAULT)));
   }

   public ThrowingHandler() {
   }

   @Override
   public final void encode(Object value, Object context) {
      // Strings.error must return a Throwable for this throw; the context argument is ignored.
      throw Strings.error(value);
   }
}
