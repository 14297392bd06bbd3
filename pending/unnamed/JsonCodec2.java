package unnamed;

public interface JsonCodec2 extends Decoder, CompositeDecoder {
    JsonFormat getJson();

    Attribute getJsonElement();
}
