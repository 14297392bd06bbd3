/*
 * Encoder singleton that refuses every value: encode always throws the exception that
 * Strings.unsupported builds from that value. Its static block registers seven FieldSpec
 * registrations with SchemaRegistry when the class is first loaded. They are numbered 1 through 7,
 * each with the default encoding flag.
 */
package unnamed;

public final class UnsupportedEncoder3 implements ObjectEncoder {
   public static final UnsupportedEncoder3 INSTANCE = new UnsupportedEncoder3();

   static {
      // Runs once during class initialization, which the first use of INSTANCE triggers; the
      // results of register are not kept.
      SchemaRegistry.register(SchemaRegistry.createRegistration(FieldSpec.class, new ProtoEncodingConfig(1, DefaultEncodingFlag.DEFAULT)));
      SchemaRegistry.register(SchemaRegistry.createRegistration(FieldSpec.class, new ProtoEncodingConfig(2, DefaultEncodingFlag.DEFAULT)));
      SchemaRegistry.register(SchemaRegistry.createRegistration(FieldSpec.class, new ProtoEncodingConfig(3, DefaultEncodingFlag.DEFAULT)));
      SchemaRegistry.register(SchemaRegistry.createRegistration(FieldSpec.class, new ProtoEncodingConfig(4, DefaultEncodingFlag.DEFAULT)));
      SchemaRegistry.register(SchemaRegistry.createRegistration(FieldSpec.class, new ProtoEncodingConfig(5, DefaultEncodingFlag.DEFAULT)));
      SchemaRegistry.register(SchemaRegistry.createRegistration(FieldSpec.class, new ProtoEncodingConfig(6, DefaultEncodingFlag.DEFAULT)));
      SchemaRegistry.register(SchemaRegistry.createRegistration(FieldSpec.class, new ProtoEncodingConfig(7, DefaultEncodingFlag.DEFAULT)));
   }

   @Override
   public final void encode(Object value, Object context) {
      // Throws on every call, whatever the value or context.
      throw Strings.unsupported(value);
   }
}
