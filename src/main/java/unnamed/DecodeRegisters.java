package unnamed;

import com.google.protobuf.ExtensionRegistryLite;

/**
 * The scratch values the array decoders hand back beside the new position (ProtoSchema
 * parseFromBytes): the last int, long or object decoded, and the extensions to resolve against.
 */
public final class DecodeRegisters {
    public int int1;
    public long long1;
    public Object object1;
    public final ExtensionRegistryLite extensionRegistry;

    public DecodeRegisters(ExtensionRegistryLite extensionRegistry) {
        if (extensionRegistry == null) {
            throw new NullPointerException("extensionRegistry");
        }
        this.extensionRegistry = extensionRegistry;
    }
}
