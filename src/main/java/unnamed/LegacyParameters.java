package unnamed;

/**
 * Parameters of a key known only by its type URL and output prefix type. isAllowed tells whether
 * such a key requires an id, which is so for every prefix type but RAW.
 */
public final class LegacyParameters extends AbstractGate {
    public final String typeUrl;
    public final OutputPrefixTypeEnum outputPrefixType;

    public LegacyParameters(String typeUrl, OutputPrefixTypeEnum outputPrefixType) {
        this.typeUrl = typeUrl;
        this.outputPrefixType = outputPrefixType;
    }

    @Override
    public boolean isAllowed() {
        return this.outputPrefixType != OutputPrefixTypeEnum.RAW;
    }

    @Override
    public String toString() {
        return "(typeUrl=" + this.typeUrl + ", outputPrefixType=" + this.outputPrefixType + ")";
    }
}
