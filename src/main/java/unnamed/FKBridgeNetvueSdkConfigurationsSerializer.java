package unnamed;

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
 * Serializer of FKBridgeNetvueSdkConfigurations (serial name unnamed.FKBridgeNetvueSdkConfigurations):
 * fifteen optional, nullable elements in declaration order; element i sets bit i of the presence mask.
 */
public final class FKBridgeNetvueSdkConfigurationsSerializer implements GeneratedSerializer {
    public static final FKBridgeNetvueSdkConfigurationsSerializer INSTANCE = new FKBridgeNetvueSdkConfigurationsSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("unnamed.FKBridgeNetvueSdkConfigurations", INSTANCE, 16);
        desc.addElement("ucid", true);
        desc.addElement("localEndpoint", true);
        desc.addElement("localEndpointV2", true);
        desc.addElement("localApiEndpointV2", true);
        desc.addElement("enableDomainFallback", true);
        desc.addElement("domainRemoteUrl", true);
        desc.addElement("centralEndpoint", true);
        desc.addElement("centralEndpointV2", true);
        desc.addElement("centralEndpointV3", true);
        desc.addElement("sandboxFilesPath", true);
        desc.addElement("sandboxCachePath", true);
        desc.addElement("externalFilesPath", true);
        desc.addElement("enableLifeCycleListener", true);
        desc.addElement("agoraRtsaAppId", true);
        desc.addElement("appName", true);
        desc.addElement("crashFeedbackEndpoint", true);
        descriptor = desc;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{
            BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
            BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
            BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
            BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
            BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE),
            BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
            BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
            BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
            BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
            BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
            BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
            BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
            BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE),
            BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
            BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
            BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        FKBridgeNetvueSdkConfigurations value = (FKBridgeNetvueSdkConfigurations) obj;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.ucid != null) {
            output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, value.ucid);
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.localEndpoint != null) {
            output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, value.localEndpoint);
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.localEndpointV2 != null) {
            output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, value.localEndpointV2);
        }
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.localApiEndpointV2 != null) {
            output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, value.localApiEndpointV2);
        }
        if (output.shouldEncodeElementDefault(descriptor, 4) || value.enableDomainFallback != null) {
            output.encodeNullableSerializableElement(descriptor, 4, BooleanSerializer.INSTANCE, value.enableDomainFallback);
        }
        if (output.shouldEncodeElementDefault(descriptor, 5) || value.domainRemoteUrl != null) {
            output.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, value.domainRemoteUrl);
        }
        if (output.shouldEncodeElementDefault(descriptor, 6) || value.centralEndpoint != null) {
            output.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, value.centralEndpoint);
        }
        if (output.shouldEncodeElementDefault(descriptor, 7) || value.centralEndpointV2 != null) {
            output.encodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, value.centralEndpointV2);
        }
        if (output.shouldEncodeElementDefault(descriptor, 8) || value.centralEndpointV3 != null) {
            output.encodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, value.centralEndpointV3);
        }
        if (output.shouldEncodeElementDefault(descriptor, 9) || value.sandboxFilesPath != null) {
            output.encodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, value.sandboxFilesPath);
        }
        if (output.shouldEncodeElementDefault(descriptor, 10) || value.sandboxCachePath != null) {
            output.encodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, value.sandboxCachePath);
        }
        if (output.shouldEncodeElementDefault(descriptor, 11) || value.externalFilesPath != null) {
            output.encodeNullableSerializableElement(descriptor, 11, StringSerializer.INSTANCE, value.externalFilesPath);
        }
        if (output.shouldEncodeElementDefault(descriptor, 12) || value.enableLifeCycleListener != null) {
            output.encodeNullableSerializableElement(descriptor, 12, BooleanSerializer.INSTANCE, value.enableLifeCycleListener);
        }
        if (output.shouldEncodeElementDefault(descriptor, 13) || value.agoraRtsaAppId != null) {
            output.encodeNullableSerializableElement(descriptor, 13, StringSerializer.INSTANCE, value.agoraRtsaAppId);
        }
        if (output.shouldEncodeElementDefault(descriptor, 14) || value.appName != null) {
            output.encodeNullableSerializableElement(descriptor, 14, StringSerializer.INSTANCE, value.appName);
        }
        if (output.shouldEncodeElementDefault(descriptor, 15) || value.crashFeedbackEndpoint != null) {
            output.encodeNullableSerializableElement(descriptor, 15, StringSerializer.INSTANCE, value.crashFeedbackEndpoint);
        }
        output.endStructure(descriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        int seen = 0;
        Object[] values = new Object[16];
        while (true) {
            int index = input.decodeElementIndex(descriptor);
            if (index == -1) {
                break;
            }
            if (index < 0 || index >= 16) {
                throw new UnknownFieldException(index);
            }
            KSerializer element = index == 4 || index == 12 ? BooleanSerializer.INSTANCE : StringSerializer.INSTANCE;
            values[index] = input.decodeNullableSerializableElement(descriptor, index, element, values[index]);
            seen |= 1 << index;
        }
        input.endStructure(descriptor);
        return new FKBridgeNetvueSdkConfigurations(seen,
                (String) values[0],
                (String) values[1],
                (String) values[2],
                (String) values[3],
                (Boolean) values[4],
                (String) values[5],
                (String) values[6],
                (String) values[7],
                (String) values[8],
                (String) values[9],
                (String) values[10],
                (String) values[11],
                (Boolean) values[12],
                (String) values[13],
                (String) values[14],
                (String) values[15]);
    }
}
