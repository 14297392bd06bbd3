/*
 * Singleton ObjectEncoderCallback. Loading the class registers nine bindings in SchemaRegistry,
 * each pairing FieldSpec with a ProtoEncodingConfig that holds one of the tags 1 to 9. Because
 * registration is in the static block, it runs only once for each class loader, the first time the
 * class is used. rejectWrite refuses every value it receives.
 */
package unnamed;

public final class SchemaRegistrar2
    implements ObjectEncoderCallback {

  public static final SchemaRegistrar2 INSTANCE =
      new SchemaRegistrar2();

  static {
    // Runs once at class load, after INSTANCE is created, because static initializers run in
    // textual order. Tags 1 to 9 are each bound to FieldSpec with the default flag.
    SchemaRegistry.register(
        SchemaRegistry.bind(FieldSpec.class,
            new ProtoEncodingConfig(
                1, DefaultEncodingFlag.DEFAULT)));

    SchemaRegistry.register(
        SchemaRegistry.bind(FieldSpec.class,
            new ProtoEncodingConfig(
                2, DefaultEncodingFlag.DEFAULT)));

    SchemaRegistry.register(
        SchemaRegistry.bind(FieldSpec.class,
            new ProtoEncodingConfig(
                3, DefaultEncodingFlag.DEFAULT)));

    SchemaRegistry.register(
        SchemaRegistry.bind(FieldSpec.class,
            new ProtoEncodingConfig(
                4, DefaultEncodingFlag.DEFAULT)));

    SchemaRegistry.register(
        SchemaRegistry.bind(FieldSpec.class,
            new ProtoEncodingConfig(
                5, DefaultEncodingFlag.DEFAULT)));

    SchemaRegistry.register(
        SchemaRegistry.bind(FieldSpec.class,
            new ProtoEncodingConfig(
                6, DefaultEncodingFlag.DEFAULT)));

    SchemaRegistry.register(
        SchemaRegistry.bind(FieldSpec.class,
            new ProtoEncodingConfig(
                7, DefaultEncodingFlag.DEFAULT)));

    SchemaRegistry.register(
        SchemaRegistry.bind(FieldSpec.class,
            new ProtoEncodingConfig(
                8, DefaultEncodingFlag.DEFAULT)));

    SchemaRegistry.register(
        SchemaRegistry.bind(FieldSpec.class,
            new ProtoEncodingConfig(
                9, DefaultEncodingFlag.DEFAULT)));

  }

  // Always rejects the value.
  @Override
  public final void rejectWrite(Object value, Object context) {
    // StringFormat.unsupported only builds the exception. The throw here is what stops the write.
    throw StringFormat.unsupported(value);
  }
}
