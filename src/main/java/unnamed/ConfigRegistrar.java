/*
 * An ObjectEncoder singleton whose encode writes nothing and instead throws the exception that
 * Strings.createException builds for the value; loading the class also builds three field
 * descriptors.
 */
package unnamed;

public final class ConfigRegistrar implements ObjectEncoder {
   public static final ConfigRegistrar INSTANCE = new ConfigRegistrar();

   // Builds the descriptors for field tags 1, 2 and 3; the results are not kept.
   static {
      FieldDescriptors.build(FieldDescriptors.withProperty(ProtoTag.class, new ProtoTagImpl(1, ProtoIntEncoding.DEFAULT)));
      FieldDescriptors.build(FieldDescriptors.withProperty(ProtoTag.class, new ProtoTagImpl(2, ProtoIntEncoding.DEFAULT)));
      FieldDescriptors.build(FieldDescriptors.withProperty(ProtoTag.class, new ProtoTagImpl(3, ProtoIntEncoding.DEFAULT)));
   }

   @Override
   public final void encode(Object value, Object context) {
      throw Strings.createException(value);
   }
}
