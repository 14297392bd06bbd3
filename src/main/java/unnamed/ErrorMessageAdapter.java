/*
 * Encoder object that, at class load, registers four schema entries for EncodedType through
 * SchemaRegistry, numbered 1 to 4 with the default flag. Its encode method throws the result of
 * Strings.unsupported for the value, so every encode call through it ends in an exception.
 */
package unnamed;

public final class ErrorMessageAdapter implements ObjectEncoder {
   public static final ErrorMessageAdapter INSTANCE = new ErrorMessageAdapter();

   static {
      Class<EncodedType> type = EncodedType.class;
      DefaultFlag flag = DefaultFlag.DEFAULT;
      // This block runs once per class load, after INSTANCE has already been created, because the
      // field initializer comes first.
      SchemaRegistry.register(SchemaRegistry.entryFor(type, new EncodingField(1, flag)));
      type = EncodedType.class;
      flag = DefaultFlag.DEFAULT;
      SchemaRegistry.register(SchemaRegistry.entryFor(type, new EncodingField(2, flag)));
      type = EncodedType.class;
      flag = DefaultFlag.DEFAULT;
      SchemaRegistry.register(SchemaRegistry.entryFor(type, new EncodingField(3, flag)));
      type = EncodedType.class;
      flag = DefaultFlag.DEFAULT;
      SchemaRegistry.register(SchemaRegistry.entryFor(type, new EncodingField(4, flag)));
   }

   @Override
   public final void encode(Object value, Object context) {
      throw Strings.unsupported(value);
   }
}
