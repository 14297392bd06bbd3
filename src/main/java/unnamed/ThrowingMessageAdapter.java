/*
 * Encoder object that registers one schema entry for FieldSpec at class load, field 1 with the
 * default flag. Its encode method ends in an exception for every value.
 */
package unnamed;

public final class ThrowingMessageAdapter implements ObjectEncoder {
   public static final ThrowingMessageAdapter INSTANCE = new ThrowingMessageAdapter();

   static {
      Class<FieldSpec> type = FieldSpec.class;
      DefaultEncodingFlag flag = DefaultEncodingFlag.DEFAULT;
      SchemaRegistry.register(SchemaRegistry.entryForField(type, new ProtoEncodingConfig(1, flag)));
   }

   @Override
   public final void encode(Object value, Object context) {
      throw Strings.unsupported(value);
   }
}
