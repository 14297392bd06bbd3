/*
 * Class initialization registers three ProtoEncodingConfig entries for FieldSpec in
 * SchemaRegistry, numbered 1, 2 and 3, each with the default encoding flag. encode never returns
 * normally: it throws whatever Strings.unsupportedValue builds for the value.
 */
package unnamed;

public final class DescriptorRegistrar implements ObjectEncoder {
  public static final DescriptorRegistrar INSTANCE = new DescriptorRegistrar();

  static {
    Class<FieldSpec> type1 = FieldSpec.class;
    DefaultEncodingFlag DEFAULT1 = DefaultEncodingFlag.DEFAULT;
    SchemaRegistry.register(SchemaRegistry.entry(type1, new ProtoEncodingConfig(1, DEFAULT1)));
    Class<FieldSpec> type2 = FieldSpec.class;
    DefaultEncodingFlag DEFAULT2 = DefaultEncodingFlag.DEFAULT;
    SchemaRegistry.register(SchemaRegistry.entry(type2, new ProtoEncodingConfig(2, DEFAULT2)));
    Class<FieldSpec> type3 = FieldSpec.class;
    DefaultEncodingFlag DEFAULT3 = DefaultEncodingFlag.DEFAULT;
    SchemaRegistry.register(SchemaRegistry.entry(type3, new ProtoEncodingConfig(3, DEFAULT3)));
  }

  @Override // unnamed.ObjectEncoder
  public void encode(Object value, Object param) {
    throw Strings.unsupportedValue(value);
  }
}
