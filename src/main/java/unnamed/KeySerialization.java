package unnamed;

/**
 * A key in its serialized form: the key type URL, what kind of material it holds, how its output
 * is prefixed and, for prefixed keys, the id it requires (null when none).
 */
public final class KeySerialization {
    public final String typeUrl;
    public final KeyTypeEnum keyMaterialType;
    public final OutputPrefixTypeEnum outputPrefixType;
    public final Integer idRequirement;

    public KeySerialization(String typeUrl, KeyTypeEnum keyMaterialType, OutputPrefixTypeEnum outputPrefixType, Integer idRequirement) {
        this.typeUrl = typeUrl;
        this.keyMaterialType = keyMaterialType;
        this.outputPrefixType = outputPrefixType;
        this.idRequirement = idRequirement;
    }
}
