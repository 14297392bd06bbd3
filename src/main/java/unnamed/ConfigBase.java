package unnamed;

/**
 * The common base of the serialized items a page or message is built from (config items, content
 * items, device and profile records, linked items, service envelopes, text messages). Each kind
 * keeps its own fields; the base only marks them as one family.
 */
public abstract class ConfigBase {
    protected ConfigBase() {
    }
}
