/*
 * An encoder singleton whose encode always throws the exception built by StringFormat.unsupported
 * for the given value. Loading the class registers three FieldSpec configurations with
 * SchemaRegistry, numbered 1, 2 and 3, each with the default encoding flag.
 */
package unnamed;

public final class ThrowingSerializer implements ObjectEncoder {
   public static final ThrowingSerializer INSTANCE = new ThrowingSerializer();

   static {
      Class specClass = FieldSpec.class;
      DefaultEncodingFlag flag = DefaultEncodingFlag.DEFAULT;
      SchemaRegistry.register(SchemaRegistry.withConfig(specClass, new ProtoEncodingConfig(1, flag)));
      specClass = FieldSpec.class;
      flag = DefaultEncodingFlag.DEFAULT;
      SchemaRegistry.register(SchemaRegistry.withConfig(specClass, new ProtoEncodingConfig(2, flag)));
      specClass = FieldSpec.class;
      flag = DefaultEncodingFlag.DEFAULT;
      SchemaRegistry.register(SchemaRegistry.withConfig(specClass, new ProtoEncodingConfig(3, flag)));
   }

   @Override
   public void encode(Object value, Object context) {
      throw StringFormat.unsupported(value);
   }
}
