/*
 * Registers three ProtoEncodingConfig entries for FieldSpec, with values 1, 2 and 3 and the
 * default flag, when the class initializes. writeTo never encodes anything and always throws the
 * exception built by StringFormat.unsupported.
 */
package unnamed;

public final class ProtoSerializerRegistrar implements ItemEncoder {
   public static final ProtoSerializerRegistrar INSTANCE = new ProtoSerializerRegistrar();

   public ProtoSerializerRegistrar() {
   }

   @Override
   public void writeTo(Object item, Object target) {
      throw StringFormat.unsupported(item);
   }

   static {
      SchemaRegistry.register(SchemaRegistry.configure(FieldSpec.class, new ProtoEncodingConfig(1, DefaultEncodingFlag.DEFAULT)));
      SchemaRegistry.register(SchemaRegistry.configure(FieldSpec.class, new ProtoEncodingConfig(2, DefaultEncodingFlag.DEFAULT)));
      SchemaRegistry.register(SchemaRegistry.configure(FieldSpec.class, new ProtoEncodingConfig(3, DefaultEncodingFlag.DEFAULT)));
   }
}
