/*
 * Immutable value pairing a default protobuf message with an extension registry, with equality,
 * hash code and text form computed over both fields.
 */
package unnamed;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLite;

public final class ProtoSerializer {
    public final MessageLite defaultValue;
    public final ExtensionRegistryLite extensionRegistry;

    public ProtoSerializer(MessageLite defaultValue, ExtensionRegistryLite extensionRegistry) {
        super();
        this.defaultValue = defaultValue;
        // A null registry makes construction fail with an exception; defaultValue is stored
        // without a check, yet equals, hashCode and toString dereference it, so it must not be
        // null.
        if(extensionRegistry == null) {
            Checks.checkNotNull("Null extensionRegistryLite");
            throw null;
        }

        this.extensionRegistry = extensionRegistry;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result = true;
        if(other != this) {
            if(!(other instanceof ProtoSerializer) || !this.defaultValue.equals(((ProtoSerializer)other).defaultValue) || !this.extensionRegistry.equals(((ProtoSerializer)other).extensionRegistry)) {
                result = false;
            }
        }

        return result;
    }

    @Override
    public final int hashCode() {
        // Mixes both hashes with the odd multiplier 1000003; the int product may overflow and
        // wrap, which is harmless for hashing.
        return (this.defaultValue.hashCode() ^ 1000003) * 1000003 ^ this.extensionRegistry.hashCode();
    }

    @Override
    public final String toString() {
        String defaultText = this.defaultValue.toString();
        String registryText = this.extensionRegistry.toString();
        // The capacity is exact: the fixed text is 29 characters for
        // "ProtoSerializer{defaultValue=", 24 for ", extensionRegistryLite=" and 1 for the closing
        // brace.
        StringBuilder builder = new StringBuilder(defaultText.length() + 53 + registryText.length() + 1);
        Strings.appendAll(builder, "ProtoSerializer{defaultValue=", defaultText, ", extensionRegistryLite=", registryText);
        builder.append("}");
        return builder.toString();
    }
}
