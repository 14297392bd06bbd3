/*
 * kotlinx serializer for GenerateShareLinkRequest with four elements, in index order: source,
 * shareApp, fileList and refId. The descriptor fixes those indices. childSerializers, deserialize
 * and serialize must all use the same order. The serializer for fileList comes lazily from the
 * request class's childSerializers array at index 2.
 */
package unnamed;

import kotlin.Lazy;
import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class GenerateShareLinkRequestSerializer implements ChildrenSerializer {
    public static final GenerateShareLinkRequestSerializer INSTANCE = new GenerateShareLinkRequestSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // source and shareApp are marked required and fileList and refId optional; the indices 0
        // to 3 follow the order of these addElement calls.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.http.api.moments.GenerateShareLinkRequest", INSTANCE, 4);
        generatedDescriptor.addElement("source", false);
        generatedDescriptor.addElement("shareApp", false);
        generatedDescriptor.addElement("fileList", true);
        generatedDescriptor.addElement("refId", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        Lazy[] lazyValue2Arr = GenerateShareLinkRequest.childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable((KSerializer) lazyValue2Arr[2].getValue()), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder c = decoder.beginStructure(descriptor2);
        Lazy[] lazyValue2Arr = GenerateShareLinkRequest.childSerializers;
        int i2 = 0;
        String source = null;
        String shareApp = null;
        String refId = null;
        List fileList = null;
        boolean z = true;
        while (z) {
            int j = c.decodeElementIndex(descriptor2);
            if (j == -1) {
                z = false;
            } else if (j == 0) {
                source = c.decodeStringElement(descriptor2, 0);
                i2 |= 1;
            } else if (j == 1) {
                shareApp = c.decodeStringElement(descriptor2, 1);
                i2 |= 2;
            } else if (j == 2) {
                // The previously decoded list is passed as the old value, so a repeated key is
                // decoded with it.
                fileList = (List) c.decodeNullableSerializableElement(descriptor2, 2, (KSerializer) lazyValue2Arr[2].getValue(), fileList);
                i2 |= 4;
            } else if (j == 3) {
                refId = (String) c.decodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, refId);
                i2 |= 8;
            } else {
                FieldErrors.unknownIndex(j);
                return null;
            }
        }
        c.endStructure(descriptor2);
        return new GenerateShareLinkRequest(i2, source, shareApp, refId, fileList);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        GenerateShareLinkRequest request = (GenerateShareLinkRequest) obj;
        request.getClass();
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder c = encoder.beginStructure(descriptor2);
        Lazy[] lazyValue2Arr = GenerateShareLinkRequest.childSerializers;
        c.encodeStringElement(descriptor2, 0, request.source);
        c.encodeStringElement(descriptor2, 1, request.shareApp);
        boolean f = c.shouldEncodeElementDefault(descriptor2, 2);
        List list = request.fileList;
        if (f || list != null) {
            c.encodeNullableSerializableElement(descriptor2, 2, (KSerializer) lazyValue2Arr[2].getValue(), list);
        }
        boolean f2 = c.shouldEncodeElementDefault(descriptor2, 3);
        String str = request.refId;
        if (f2 || str != null) {
            c.encodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, str);
        }
        c.endStructure(descriptor2);
    }
}
