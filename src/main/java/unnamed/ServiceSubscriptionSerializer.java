/*
 * Encodes and decodes ServiceSubscription with kotlinx.serialization through a descriptor of 17
 * optional elements. serialize writes an element only when the encoder asks for defaults or the
 * value differs from its default. The defaults are "-" for the four strings, 0 for the two longs,
 * UNKNOWN for the two statuses, an empty list for devices, and null for the rest. deserialize
 * reads elements in whatever order the decoder yields them, records each one seen as a bit in a
 * mask, and passes the mask with the values to the ServiceSubscription constructor.
 * childSerializers lists the per-element serializers in index order.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlin.collections.EmptyList;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class ServiceSubscriptionSerializer implements ChildrenSerializer {
    /**
     * The descriptor built in the static block below is tied to this instance, so this field must
     * stay declared before that block; otherwise INSTANCE would still be null there.
     */
    public static final ServiceSubscriptionSerializer INSTANCE = new ServiceSubscriptionSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The order of the addElement calls fixes indices 0 to 16, which serialize, deserialize
        // and childSerializers all rely on. The true flag marks every element as optional.
        PluginGeneratedSerialDescriptor descriptorBuilder = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.http.api.services.models.ServiceSubscription", INSTANCE, 17);
        descriptorBuilder.addElement("serviceName", true);
        descriptorBuilder.addElement("createAt", true);
        descriptorBuilder.addElement("subscriptionId", true);
        descriptorBuilder.addElement("status", true);
        descriptorBuilder.addElement("status2", true);
        descriptorBuilder.addElement("cancelReason", true);
        descriptorBuilder.addElement("paymentMethod", true);
        descriptorBuilder.addElement("username", true);
        descriptorBuilder.addElement("plan", true);
        descriptorBuilder.addElement("price", true);
        descriptorBuilder.addElement("appleTransactionId", true);
        descriptorBuilder.addElement("serviceKey", true);
        descriptorBuilder.addElement("nextCharge", true);
        descriptorBuilder.addElement("devices", true);
        descriptorBuilder.addElement("snapshot", true);
        descriptorBuilder.addElement("needEventRecording", true);
        descriptorBuilder.addElement("readOnly", true);
        descriptor = descriptorBuilder;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ServiceSubscription value = (ServiceSubscription) obj;
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        // These are lazily built serializers cached on the model class; only slot 13, the devices
        // list, is read from them.
        Lazy[] childSerializers = ServiceSubscription.childSerializers;
        // Elements still holding their default value are only written when the encoder asks for defaults
        if (output.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(value.serviceName, "-")) {
            output.encodeStringElement(serialDesc, 0, value.serviceName);
        }
        // Example: a createAt of 0 is skipped unless defaults are requested, while 5 is always
        // written.
        if (output.shouldEncodeElementDefault(serialDesc, 1) || value.createAt != 0) {
            output.encodeLongElement(serialDesc, 1, value.createAt);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || !Intrinsics.areEqual(value.subscriptionId, "-")) {
            output.encodeStringElement(serialDesc, 2, value.subscriptionId);
        }
        // This is a reference comparison, which is exact for enum constants.
        if (output.shouldEncodeElementDefault(serialDesc, 3) || value.status != SubscriptionStatus.UNKNOWN) {
            output.encodeSerializableElement(serialDesc, 3, SubscriptionStatus.Serializer, value.status);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 4) || value.status2 != SubscriptionStatus2.UNKNOWN) {
            output.encodeSerializableElement(serialDesc, 4, SubscriptionStatus2.Serializer, value.status2);
        }
        // This nullable element and the ones like it default to null, so any non-null value is
        // written with its nullable-aware encode call.
        if (output.shouldEncodeElementDefault(serialDesc, 5) || value.cancelReason != null) {
            output.encodeNullableSerializableElement(serialDesc, 5, CancelReason.Serializer, value.cancelReason);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 6) || value.paymentMethod != null) {
            output.encodeNullableSerializableElement(serialDesc, 6, PaymentMethodSerializer.INSTANCE, value.paymentMethod);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 7) || !Intrinsics.areEqual(value.username, "-")) {
            output.encodeStringElement(serialDesc, 7, value.username);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 8) || value.plan != null) {
            output.encodeNullableSerializableElement(serialDesc, 8, PlanSerializer.INSTANCE, value.plan);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 9) || value.price != null) {
            output.encodeNullableSerializableElement(serialDesc, 9, CloudServicePriceSerializer.INSTANCE, value.price);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 10) || value.appleTransactionId != null) {
            output.encodeNullableSerializableElement(serialDesc, 10, StringSerializer.INSTANCE, value.appleTransactionId);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 11) || !Intrinsics.areEqual(value.serviceKey, "-")) {
            output.encodeStringElement(serialDesc, 11, value.serviceKey);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 12) || value.nextCharge != 0) {
            output.encodeLongElement(serialDesc, 12, value.nextCharge);
        }
        // Intrinsics.areEqual uses List equality, so any empty devices list counts as the default
        // and is skipped unless defaults are requested.
        if (output.shouldEncodeElementDefault(serialDesc, 13) || !Intrinsics.areEqual(value.devices, EmptyList.INSTANCE)) {
            output.encodeSerializableElement(serialDesc, 13, (KSerializer) childSerializers[13].getValue(), value.devices);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 14) || value.snapshot != null) {
            output.encodeNullableSerializableElement(serialDesc, 14, ServiceSubscriptionSnapshotSerializer.INSTANCE, value.snapshot);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 15) || value.needEventRecording != null) {
            output.encodeNullableSerializableElement(serialDesc, 15, BooleanSerializer.INSTANCE, value.needEventRecording);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 16) || value.readOnly != null) {
            output.encodeNullableSerializableElement(serialDesc, 16, BooleanSerializer.INSTANCE, value.readOnly);
        }
        // Called once, after every element write, to close the object on the encoder.
        output.endStructure(serialDesc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // seen1 ends up as the mask passed to the constructor; it is refreshed from seen2 at the
        // top of each pass.
        int seen1;
        SerialDescriptor serialDesc = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        Lazy[] childSerializers = ServiceSubscription.childSerializers;
        // Despite its name, seen0 is the loop flag; it turns false when the decoder reports the
        // end of the structure.
        boolean seen0 = true;
        // Each value starts at null, or 0 for the two longs. An element absent from input keeps
        // its placeholder and leaves its mask bit clear.
        String serviceName = null;
        String subscriptionId = null;
        String username = null;
        String str = null;
        SubscriptionStatus2 status2 = null;
        int seen2 = 0;
        SubscriptionStatus status = null;
        PaymentMethod paymentMethod = null;
        CancelReason cancelReason = null;
        Plan plan = null;
        CloudServicePrice price = null;
        String appleTransactionId = null;
        long nextCharge = 0;
        long createAt = 0;
        List devices = null;
        ServiceSubscriptionSnapshot snapshot = null;
        Boolean needEventRecording = null;
        Boolean readOnly = null;
        // Each pass copies seen2 into seen1 before the exit check, so the returned mask includes
        // the bit from the last element decoded.
        while (true) {
            seen1 = seen2;
            if (!seen0) {
                break;
            }
            // Indices may come in any order and may repeat. A repeat overwrites the earlier value,
            // and for object elements the previous value is handed back to the decoder.
            int index = input.decodeElementIndex(serialDesc);
            switch (index) {
                // Index -1 marks the end of the structure: the loop stops and the mask is kept
                // unchanged.
                case -1:
                    seen0 = false;
                    seen2 = seen1;
                    continue;
                case 0:
                    serviceName = input.decodeStringElement(serialDesc, 0);
                    // Bit i of the mask marks element i as read: serviceName sets 1, createAt sets
                    // 2, and so on, up to readOnly setting 65536.
                    seen2 = seen1 | 1;
                    continue;
                case 1:
                    createAt = input.decodeLongElement(serialDesc, 1);
                    seen2 = seen1 | 2;
                    continue;
                case 2:
                    subscriptionId = input.decodeStringElement(serialDesc, 2);
                    seen2 = seen1 | 4;
                    continue;
                case 3:
                    status = (SubscriptionStatus) input.decodeSerializableElement(serialDesc, 3, SubscriptionStatus.Serializer, status);
                    seen2 = seen1 | 8;
                    continue;
                case 4:
                    status2 = (SubscriptionStatus2) input.decodeSerializableElement(serialDesc, 4, SubscriptionStatus2.Serializer, status2);
                    seen2 = seen1 | 16;
                    continue;
                case 5:
                    cancelReason = (CancelReason) input.decodeNullableSerializableElement(serialDesc, 5, CancelReason.Serializer, cancelReason);
                    seen2 = seen1 | 32;
                    continue;
                case 6:
                    paymentMethod = (PaymentMethod) input.decodeNullableSerializableElement(serialDesc, 6, PaymentMethodSerializer.INSTANCE, paymentMethod);
                    seen2 = seen1 | 64;
                    continue;
                case 7:
                    username = input.decodeStringElement(serialDesc, 7);
                    seen2 = seen1 | 128;
                    continue;
                case 8:
                    plan = (Plan) input.decodeNullableSerializableElement(serialDesc, 8, PlanSerializer.INSTANCE, plan);
                    seen2 = seen1 | 256;
                    continue;
                case 9:
                    price = (CloudServicePrice) input.decodeNullableSerializableElement(serialDesc, 9, CloudServicePriceSerializer.INSTANCE, price);
                    seen2 = seen1 | 512;
                    continue;
                case 10:
                    appleTransactionId = (String) input.decodeNullableSerializableElement(serialDesc, 10, StringSerializer.INSTANCE, appleTransactionId);
                    seen2 = seen1 | 1024;
                    continue;
                case 11:
                    // serviceKey is held in the local str and passed in its index position to the
                    // constructor.
                    str = input.decodeStringElement(serialDesc, 11);
                    seen2 = seen1 | 2048;
                    continue;
                case 12:
                    // Example: input holding only serviceName and nextCharge ends with the mask 1
                    // | 4096 = 4097.
                    nextCharge = input.decodeLongElement(serialDesc, 12);
                    seen2 = seen1 | 4096;
                    continue;
                case 13:
                    devices = (List) input.decodeSerializableElement(serialDesc, 13, (KSerializer) childSerializers[13].getValue(), devices);
                    seen2 = seen1 | 8192;
                    continue;
                case 14:
                    snapshot = (ServiceSubscriptionSnapshot) input.decodeNullableSerializableElement(serialDesc, 14, ServiceSubscriptionSnapshotSerializer.INSTANCE, snapshot);
                    seen2 = seen1 | 16384;
                    continue;
                case 15:
                    needEventRecording = (Boolean) input.decodeNullableSerializableElement(serialDesc, 15, BooleanSerializer.INSTANCE, needEventRecording);
                    seen2 = seen1 | 32768;
                    continue;
                case 16:
                    readOnly = (Boolean) input.decodeNullableSerializableElement(serialDesc, 16, BooleanSerializer.INSTANCE, readOnly);
                    seen2 = seen1 | 65536;
                    continue;
                // Any index outside 0 to 16 throws UnknownFieldException, and no object is built.
                default:
                    throw new UnknownFieldException(index);
            }
        }
        // endStructure runs only on the normal exit path, after the end marker.
        input.endStructure(serialDesc);
        // The mask comes first, followed by the 17 values in element-index order, which must line
        // up with the constructor's parameters.
        return new ServiceSubscription(seen1, serviceName, createAt, subscriptionId, status, status2, cancelReason, paymentMethod, username, plan, price, appleTransactionId, str, nextCharge, devices, snapshot, needEventRecording, readOnly);
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] cachedChildSerializers = ServiceSubscription.childSerializers;
        // Entries follow descriptor order. Nullable elements are wrapped with getNullable, while
        // the four strings, two longs, two statuses and the devices list are not.
        return new KSerializer[]{StringSerializer.INSTANCE, LongSerializer.INSTANCE, StringSerializer.INSTANCE, SubscriptionStatus.Serializer, SubscriptionStatus2.Serializer, BuiltinSerializersKt.getNullable(CancelReason.Serializer), BuiltinSerializersKt.getNullable(PaymentMethodSerializer.INSTANCE), StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(PlanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(CloudServicePriceSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), StringSerializer.INSTANCE, LongSerializer.INSTANCE, (KSerializer) cachedChildSerializers[13].getValue(), BuiltinSerializersKt.getNullable(ServiceSubscriptionSnapshotSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
