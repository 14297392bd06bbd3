package unnamed;

/**
 * An Encoder that can also write a ready-made JsonElement, using its own Json instance.
 */
public interface JsonEncoder extends Encoder, CompositeEncoder {

    Json getJson();

    void encodeJsonElement(JsonElement element);
}
