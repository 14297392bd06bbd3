/*
 * Serializes DeviceSettings as a three-element structure: a string, an int and a nullable
 * ModeStatusPair, described by the descriptor built in the static block. deserialize reads
 * elements in whatever order the decoder reports them, records each one it reads as a bit in a
 * mask, and passes that mask to the DeviceSettings constructor. serialize always writes the first
 * two elements and writes the third only under the condition below.
 */
package unnamed;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class AgoraRtcConnectionExSerializer implements ChildrenSerializer {

	public final static AgoraRtcConnectionExSerializer INSTANCE = new AgoraRtcConnectionExSerializer();

    private static final SerialDescriptor descriptor;

    @Override
    public final SerialDescriptor getDescriptor() {
        return AgoraRtcConnectionExSerializer.descriptor;
    }

    static {
        // Only stateInfo is marked optional, so it is the only element the encoded form may omit.
        var generated = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.agora.rtc.AgoraRtcConnectionEx", INSTANCE, 3);
        generated.addElement("channelId", false);
        generated.addElement("localUid", false);
        generated.addElement("stateInfo", true);
        descriptor = generated;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order must match element indices 0, 1 and 2 as used in deserialize and serialize.
        return new KSerializer[] { StringSerializer.INSTANCE, IntSerializer.INSTANCE, ModeStatusPairSerializer.INSTANCE };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = AgoraRtcConnectionExSerializer.descriptor;
        CompositeDecoder output = decoder.beginStructure(desc);
        int index = output.decodeElementIndex(desc);
        // Bits 0, 1 and 2 mark elements 0, 1 and 2 as read. For example, input holding only
        // channelId and localUid gives seen = 3.
        int seen = 0;
        ModeStatusPair item3 = null;
        int item2 = 0;
        String item1 = null;
        // decodeElementIndex returns -1 at the end of the structure. Any index other than 0, 1 or
        // 2 throws UnknownFieldException.
        while (index != -1) {
        	if (index == 0) {
		        item1 = output.decodeStringElement(desc, 0);
        		seen |= 1;
	        } else if(index == 1) {
		        int barrette = 2;
		        item2 = output.decodeIntElement(desc, 1);
        		seen |= barrette;
	        } else if(index == 2) {
		        int barrette2 = 4;
		        // The current item3 is passed in as the previous value, so a repeated element is
		        // decoded with it as the prior value.
		        item3 = (ModeStatusPair)output.decodeNullableSerializableElement(desc, 2, ModeStatusPairSerializer.INSTANCE, item3);
        		seen |= barrette2;
	        } else {
		        throw new UnknownFieldException(index);
	        }
	        index = output.decodeElementIndex(desc);
        }
        output.endStructure(desc);
        return new DeviceSettings(seen, item1, item2, item3);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        DeviceSettings settings = (DeviceSettings)obj;
        settings.getClass();
        SerialDescriptor desc = AgoraRtcConnectionExSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        output.encodeStringElement(desc, 0, settings.name);
        output.encodeIntElement(desc, 1, settings.port);
        boolean flag = output.shouldEncodeElementDefault(desc, 2);
        int barrette = 2;
        // The third element is skipped when it equals ModeStatusPair(null, null), unless the
        // format asks for default values to be encoded.
        if (flag || !Intrinsics.areEqual(settings.options, new ModeStatusPair(null, null))) {
	        output.encodeNullableSerializableElement(desc, barrette, ModeStatusPairSerializer.INSTANCE, settings.options);
        }

        output.endStructure(desc);
    }

}
