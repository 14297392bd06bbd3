/*
 * Runs two SchemaRegistry.build calls at class load, each for a FieldSpec annotation with a
 * different number. encode throws the exception from StringFormat.failure(value) for every value.
 */
package unnamed;

public final class EncodingRegistrar implements ObjectEncoder {
   public static final EncodingRegistrar INSTANCE = new EncodingRegistrar();

   static {
      SchemaRegistry.build(SchemaRegistry.withAnnotation(FieldSpec.class, new ProtoEncodingConfig(1, DefaultEncodingFlag.DEFAULT)));
      SchemaRegistry.build(SchemaRegistry.withAnnotation(FieldSpec.class, new ProtoEncodingConfig(2, DefaultEncodingFlag.DEFAULT)));
   }

   @Override
   public final void encode(Object value, Object context) {
      throw StringFormat.failure(value);
   }
}
