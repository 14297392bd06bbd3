/*
 * Converts A4xRequestAppInfo to and from kotlinx.serialization encoders through one shared
 * descriptor of eleven elements, indexed 0 bundle through 10 timeZone. serialize writes every
 * property in that index order, channelId as an int, version as a long and the other nine as
 * strings. deserialize accepts elements in whatever order the decoder reports, records each one
 * read as bit 1 << index in a mask, and passes the mask with the values to the A4xRequestAppInfo
 * constructor. childSerializers gives element serializers in the same index order, so all four
 * parts must change together when an element is added or moved.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class AppInfoSerializer implements ChildrenSerializer {
    /**
     * Created before the descriptor because it is passed into the descriptor's constructor.
     */
    public static final AppInfoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        AppInfoSerializer appInfoSerializer = new AppInfoSerializer();
        INSTANCE = appInfoSerializer;
        // The count 11 must equal the number of addElement calls below; each call's position sets
        // that element's index.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.a4x.http.api.A4xRequestAppInfo", appInfoSerializer, 11);
        // The false argument marks each element as not optional in the descriptor.
        pluginGeneratedSerialDescriptor.addElement("bundle", false);
        pluginGeneratedSerialDescriptor.addElement("channelId", false);
        pluginGeneratedSerialDescriptor.addElement("appBuild", false);
        pluginGeneratedSerialDescriptor.addElement("appName", false);
        pluginGeneratedSerialDescriptor.addElement("tenantId", false);
        pluginGeneratedSerialDescriptor.addElement("countlyId", false);
        pluginGeneratedSerialDescriptor.addElement("version", false);
        pluginGeneratedSerialDescriptor.addElement("appType", false);
        pluginGeneratedSerialDescriptor.addElement("versionName", false);
        pluginGeneratedSerialDescriptor.addElement("env", false);
        pluginGeneratedSerialDescriptor.addElement("timeZone", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        A4xRequestAppInfo info = (A4xRequestAppInfo) value;
        // Throws NullPointerException on a null value; a value of another type fails earlier at
        // the cast with ClassCastException.
        info.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        // Each index below must match the addElement order.
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        compositeEncoder.encodeStringElement(serialDescriptor, 0, info.bundle);
        compositeEncoder.encodeIntElement(serialDescriptor, 1, info.channelId);
        compositeEncoder.encodeStringElement(serialDescriptor, 2, info.appBuild);
        compositeEncoder.encodeStringElement(serialDescriptor, 3, info.appName);
        compositeEncoder.encodeStringElement(serialDescriptor, 4, info.tenantId);
        compositeEncoder.encodeStringElement(serialDescriptor, 5, info.countlyId);
        compositeEncoder.encodeLongElement(serialDescriptor, 6, info.version);
        compositeEncoder.encodeStringElement(serialDescriptor, 7, info.appType);
        compositeEncoder.encodeStringElement(serialDescriptor, 8, info.versionName);
        compositeEncoder.encodeStringElement(serialDescriptor, 9, info.env);
        compositeEncoder.encodeStringElement(serialDescriptor, 10, info.timeZone);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override // unnamed.ChildrenSerializer
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The one StringSerializer instance fills all nine string slots; only index 1 uses
        // IntSerializer and only index 6 LongSerializer, matching serialize and deserialize.
        return new KSerializer[]{stringSerializer, IntSerializer.INSTANCE, stringSerializer, stringSerializer, stringSerializer, stringSerializer, LongSerializer.INSTANCE, stringSerializer, stringSerializer, stringSerializer, stringSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // Each element read sets bit 1 << index; reading only bundle and version, for example,
        // leaves mask = 1 | 64 = 65.
        int mask = 0;
        // Unread elements keep these starting values, null for the strings and 0 for channelId and
        // version.
        int channelId = 0;
        String bundle = null;
        String appBuild = null;
        String appName = null;
        String tenantId = null;
        String countlyId = null;
        String appType = null;
        String versionName = null;
        String env = null;
        String timeZone = null;
        long version = 0L;
        boolean reading = true;
        while (reading) {
            // -1 ends the loop. An unknown index throws UnknownFieldException.
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // If the decoder reports an index twice, the later value replaces the earlier
                    // one and the mask bit simply stays set.
                    bundle = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    mask |= 1;
                    break;
                case 1:
                    channelId = compositeDecoder.decodeIntElement(serialDescriptor, 1);
                    mask |= 2;
                    break;
                case 2:
                    appBuild = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                    mask |= 4;
                    break;
                case 3:
                    appName = compositeDecoder.decodeStringElement(serialDescriptor, 3);
                    mask |= 8;
                    break;
                case 4:
                    tenantId = compositeDecoder.decodeStringElement(serialDescriptor, 4);
                    mask |= 16;
                    break;
                case 5:
                    countlyId = compositeDecoder.decodeStringElement(serialDescriptor, 5);
                    mask |= 32;
                    break;
                case 6:
                    version = compositeDecoder.decodeLongElement(serialDescriptor, 6);
                    mask |= 64;
                    break;
                case 7:
                    appType = compositeDecoder.decodeStringElement(serialDescriptor, 7);
                    mask |= 128;
                    break;
                case 8:
                    versionName = compositeDecoder.decodeStringElement(serialDescriptor, 8);
                    mask |= 256;
                    break;
                case 9:
                    env = compositeDecoder.decodeStringElement(serialDescriptor, 9);
                    mask |= 512;
                    break;
                case 10:
                    timeZone = compositeDecoder.decodeStringElement(serialDescriptor, 10);
                    mask |= 1024;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        // endStructure runs only after the loop sees -1, so an UnknownFieldException skips it.
        compositeDecoder.endStructure(serialDescriptor);
        // The mask goes along so the constructor can tell which values were actually read.
        return new A4xRequestAppInfo(mask, bundle, channelId, appBuild, appName, tenantId, countlyId, version, appType, versionName, env, timeZone);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
