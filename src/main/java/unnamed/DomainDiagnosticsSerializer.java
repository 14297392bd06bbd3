package unnamed;

import java.util.List;
import java.util.Map;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer for DomainDiagnostics (the SDK utils channel's getDomainDiagnostics reply): one element
 * per field, in field order; bit i of the seen mask marks element i as read. Every element is
 * optional, and the lists, the map and the snapshots use DomainDiagnostics.childSerializers and
 * HostApexSerializer.
 */
public final class DomainDiagnosticsSerializer implements GeneratedSerializer {
    public static final DomainDiagnosticsSerializer INSTANCE = new DomainDiagnosticsSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("DomainDiagnostics", INSTANCE, 10);
        d.addElement("enabled", true);
        d.addElement("remoteUrl", true);
        d.addElement("currentDomainSuffix", true);
        d.addElement("nextAvailableDomainSuffix", true);
        d.addElement("remoteWhitelist", true);
        d.addElement("blacklistedDomains", true);
        d.addElement("domainFailureUrls", true);
        d.addElement("currentSnapshot", true);
        d.addElement("hardcodedFallbackSnapshot", true);
        d.addElement("recentFailures", true);
        descriptor = d;
    }

    private DomainDiagnosticsSerializer() {
    }

    private static KSerializer child(int index) {
        return (KSerializer) DomainDiagnostics.childSerializers[index].getValue();
    }

    private static KSerializer snapshot() {
        return BuiltinSerializersKt.getNullable((KSerializer) HostApexSerializer.INSTANCE);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        KSerializer text = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        return new KSerializer[]{BooleanSerializer.INSTANCE, text, text, text, child(4), child(5), child(6), snapshot(), snapshot(), child(9)};
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        DomainDiagnostics self = (DomainDiagnostics) obj;
        KSerializer text = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeBooleanElement(descriptor, 0, self.enabled);
        output.encodeNullableSerializableElement(descriptor, 1, text, self.remoteUrl);
        output.encodeNullableSerializableElement(descriptor, 2, text, self.currentDomainSuffix);
        output.encodeNullableSerializableElement(descriptor, 3, text, self.nextAvailableDomainSuffix);
        output.encodeSerializableElement(descriptor, 4, child(4), self.remoteWhitelist);
        output.encodeSerializableElement(descriptor, 5, child(5), self.blacklistedDomains);
        output.encodeSerializableElement(descriptor, 6, child(6), self.domainFailureUrls);
        output.encodeNullableSerializableElement(descriptor, 7, snapshot(), self.currentSnapshot);
        output.encodeNullableSerializableElement(descriptor, 8, snapshot(), self.hardcodedFallbackSnapshot);
        output.encodeSerializableElement(descriptor, 9, child(9), self.recentFailures);
        output.endStructure(descriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        KSerializer text = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        CompositeDecoder input = decoder.beginStructure(descriptor);
        int seen = 0;
        boolean enabled = false;
        String remoteUrl = null;
        String currentDomainSuffix = null;
        String nextAvailableDomainSuffix = null;
        List remoteWhitelist = null;
        List blacklistedDomains = null;
        Map domainFailureUrls = null;
        HostConfig.Apex currentSnapshot = null;
        HostConfig.Apex hardcodedFallbackSnapshot = null;
        List recentFailures = null;
        while (true) {
            int index = input.decodeElementIndex(descriptor);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            }
            switch (index) {
                case 0:
                    enabled = input.decodeBooleanElement(descriptor, 0);
                    break;
                case 1:
                    remoteUrl = (String) input.decodeNullableSerializableElement(descriptor, 1, text, remoteUrl);
                    break;
                case 2:
                    currentDomainSuffix = (String) input.decodeNullableSerializableElement(descriptor, 2, text, currentDomainSuffix);
                    break;
                case 3:
                    nextAvailableDomainSuffix = (String) input.decodeNullableSerializableElement(descriptor, 3, text, nextAvailableDomainSuffix);
                    break;
                case 4:
                    remoteWhitelist = (List) input.decodeSerializableElement(descriptor, 4, child(4), remoteWhitelist);
                    break;
                case 5:
                    blacklistedDomains = (List) input.decodeSerializableElement(descriptor, 5, child(5), blacklistedDomains);
                    break;
                case 6:
                    domainFailureUrls = (Map) input.decodeSerializableElement(descriptor, 6, child(6), domainFailureUrls);
                    break;
                case 7:
                    currentSnapshot = (HostConfig.Apex) input.decodeNullableSerializableElement(descriptor, 7, snapshot(), currentSnapshot);
                    break;
                case 8:
                    hardcodedFallbackSnapshot = (HostConfig.Apex) input.decodeNullableSerializableElement(descriptor, 8, snapshot(), hardcodedFallbackSnapshot);
                    break;
                case 9:
                    recentFailures = (List) input.decodeSerializableElement(descriptor, 9, child(9), recentFailures);
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
            seen |= 1 << index;
        }
        input.endStructure(descriptor);
        return new DomainDiagnostics(seen, enabled, remoteUrl, currentDomainSuffix, nextAvailableDomainSuffix, remoteWhitelist, blacklistedDomains, domainFailureUrls, currentSnapshot, hardcodedFallbackSnapshot, recentFailures);
    }
}
