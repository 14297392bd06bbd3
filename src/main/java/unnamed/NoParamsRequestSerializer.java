/*
 * Reads and writes A4xNoParamsRequest values through kotlinx.serialization as three optional,
 * nullable elements: requestId and language as Strings at indexes 0 and 1, and an app info object
 * at index 2. serialize skips an element whose value is null unless the encoder asks for defaults,
 * and deserialize leaves any element it does not see as null, so no element is required.
 * serialize, deserialize and getDescriptor share one descriptor built when the class loads, and
 * childSerializers lists serializers in the same index order.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class NoParamsRequestSerializer implements ChildrenSerializer {
    public static final NoParamsRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        NoParamsRequestSerializer noparamsrequestserializer = new NoParamsRequestSerializer();
        INSTANCE = noparamsrequestserializer;
        PluginGeneratedSerialDescriptor pluginserialdescriptor = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.a4x.http.api.A4xNoParamsRequest", noparamsrequestserializer, 3);
        // The true flag marks each element optional, which lets decoding succeed when the element
        // is absent.
        pluginserialdescriptor.addElement("requestId", true);
        pluginserialdescriptor.addElement("language", true);
        pluginserialdescriptor.addElement("app", true);
        descriptor = pluginserialdescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        A4xNoParamsRequest request = (A4xNoParamsRequest) value;
        // A null request throws NullPointerException here, before the structure is opened.
        request.getClass();
        SerialDescriptor serialdescriptor = NoParamsRequestSerializer.descriptor;
        // Example with an encoder that does not encode defaults: requestId "r1" with language and
        // app null writes only requestId. When defaults are encoded, all three elements are
        // written, nulls included.
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialdescriptor);
        // Optional elements are written only when defaults are encoded or the value is set
        if (compositeEncoder.shouldEncodeElementDefault(serialdescriptor, 0) || request.requestId != null) {
            StringSerializer stringserializer = StringSerializer.INSTANCE;
            compositeEncoder.encodeNullableSerializableElement(serialdescriptor, 0, (KSerializer) stringserializer, (Object) request.requestId);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialdescriptor, 1) || request.language != null) {
            StringSerializer stringserializer = StringSerializer.INSTANCE;
            compositeEncoder.encodeNullableSerializableElement(serialdescriptor, 1, (KSerializer) stringserializer, (Object) request.language);
        }
        // The app element uses AppInfoSerializer, the same serializer that childSerializers and
        // deserialize use for index 2.
        if (compositeEncoder.shouldEncodeElementDefault(serialdescriptor, 2) || request.app != null) {
            AppInfoSerializer appinfoserializer = AppInfoSerializer.INSTANCE;
            compositeEncoder.encodeNullableSerializableElement(serialdescriptor, 2, (KSerializer) appinfoserializer, (Object) request.app);
        }
        compositeEncoder.endStructure(serialdescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringserializer = StringSerializer.INSTANCE;
        // Each serializer is wrapped as nullable, so an explicit null in the input decodes to null
        // instead of failing.
        KSerializer[] serializers = new KSerializer[]{BuiltinSerializersKt.getNullable(stringserializer), BuiltinSerializersKt.getNullable(stringserializer), BuiltinSerializersKt.getNullable(AppInfoSerializer.INSTANCE)};
        return serializers;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialdescriptor = NoParamsRequestSerializer.descriptor;
        CompositeDecoder compositedecoder = decoder.beginStructure(serialdescriptor);
        String requestId = null;
        String language = null;
        A4xRequestAppInfo app = null;
        // Bits 1, 2 and 4 record which of the three elements were read.
        int seen = 0;
        boolean reading = true;
        while (reading) {
            int i = compositedecoder.decodeElementIndex(serialdescriptor);
            switch (i) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    seen |= 1;
                    StringSerializer stringserializer = StringSerializer.INSTANCE;
                    // The value read so far is passed as the previous value; a repeated String
                    // element simply replaces it.
                    Object object = compositedecoder.decodeNullableSerializableElement(serialdescriptor, i, (KSerializer) stringserializer, (Object) requestId);
                    requestId = (String) object;
                    break;
                case 1:
                    seen |= 2;
                    StringSerializer languageSerializer = StringSerializer.INSTANCE;
                    Object languageObject = compositedecoder.decodeNullableSerializableElement(serialdescriptor, i, (KSerializer) languageSerializer, (Object) language);
                    language = (String) languageObject;
                    break;
                case 2:
                    seen |= 4;
                    Object appObject = compositedecoder.decodeNullableSerializableElement(serialdescriptor, i, (KSerializer) AppInfoSerializer.INSTANCE, (Object) app);
                    app = (A4xRequestAppInfo) appObject;
                    break;
                default:
                    // Any index outside 0 to 2 aborts decoding.
                    throw new UnknownFieldException(i);
            }
        }
        compositedecoder.endStructure(serialdescriptor);
        // There is no missing-field check, unlike AgoraUserInfo decoding, so an empty structure
        // decodes to a request with all three fields null.
        A4xNoParamsRequest request = new A4xNoParamsRequest();
        if ((seen & 1) == 0) {
            request.requestId = null;
        } else {
            request.requestId = requestId;
        }
        if ((seen & 2) == 0) {
            request.language = null;
        } else {
            request.language = language;
        }
        if ((seen & 4) == 0) {
            request.app = null;
        } else {
            request.app = app;
        }
        return request;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        SerialDescriptor serialdescriptor = NoParamsRequestSerializer.descriptor;
        return serialdescriptor;
    }
}
