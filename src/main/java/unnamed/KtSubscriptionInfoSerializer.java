/*
 * kotlinx.serialization serializer mapping OfferSummaryInfo to a five-element structure in the
 * fixed order group id, subscription period, introductory offer, promotional offers, family
 * shareable. The static descriptor marks the last three optional. serialize always writes the
 * first two and writes the others only when they differ from their defaults or the encoder asks
 * for defaults. deserialize accepts elements in any order, records each one seen in a bit mask,
 * and passes values and mask to the OfferSummaryInfo constructor.
 */
package unnamed;

import kotlin.Lazy;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.collections.EmptyList;

public final class KtSubscriptionInfoSerializer implements ChildrenSerializer {

    public static final KtSubscriptionInfoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        INSTANCE = new KtSubscriptionInfoSerializer();
        // The element count 5 and the addElement order below define indices 0 to 4, which
        // serialize, childSerializers and deserialize must use consistently.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.payment.KtSubscriptionInfo", INSTANCE, 5);
        generatedDescriptor.addElement("subscriptionGroupID", false);
        generatedDescriptor.addElement("subscriptionPeriod", false);
        // true marks this and the next two elements as optional in the descriptor; the first two,
        // added with false, are required.
        generatedDescriptor.addElement("introductoryOffer", true);
        generatedDescriptor.addElement("promotionalOffers", true);
        generatedDescriptor.addElement("familyShareable", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        OfferSummaryInfo ktSubscriptionInfo = (OfferSummaryInfo) obj;
        // A null value throws a NullPointerException before any structure is begun on the encoder.
        ktSubscriptionInfo.getClass();
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        // Slot 3 of lazySerializers holds the list serializer used for promotionalOffers, both
        // here and in deserialize.
        Lazy[] lazyValue2Arr = OfferSummaryInfo.lazySerializers;
        String groupId = ktSubscriptionInfo.subscriptionGroupId;
        boolean familyShareable = ktSubscriptionInfo.familyShareable;
        List list = ktSubscriptionInfo.promotionalOffers;
        IntroductoryOfferInfo introductoryOfferInfo = ktSubscriptionInfo.introductoryOffer;
        beginStructure.encodeStringElement(descriptor2, 0, groupId);
        beginStructure.encodeSerializableElement(descriptor2, 1, SubscriptionPeriodInfoSerializer.INSTANCE, ktSubscriptionInfo.subscriptionPeriod);
        // A null introductory offer is left out unless the encoder asks for defaults, such as a
        // Json configured to encode defaults.
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 2) || introductoryOfferInfo != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 2, SubscriptionOfferInfoSerializer.INSTANCE, introductoryOfferInfo);
        }
        // Any empty List equals EmptyList.INSTANCE, so an empty promotionalOffers is omitted
        // whatever list class holds it.
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 3) || !Intrinsics.areEqual(list, EmptyList.INSTANCE)) {
            beginStructure.encodeSerializableElement(descriptor2, 3, (KSerializer) lazyValue2Arr[3].getValue(), list);
        }
        // false is the default, so familyShareable is written only when true or when defaults are
        // requested.
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 4) || familyShareable) {
            beginStructure.encodeBooleanElement(descriptor2, 4, familyShareable);
        }
        beginStructure.endStructure(descriptor2);
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] lazyValue2Arr = OfferSummaryInfo.lazySerializers;
        KSerializer periodSerializer = SubscriptionPeriodInfoSerializer.INSTANCE;
        KSerializer offerSerializer = SubscriptionOfferInfoSerializer.INSTANCE;
        KSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        // Order must match descriptor indices 0 to 4; element 2 is wrapped as nullable because
        // introductoryOffer may be null.
        return new KSerializer[]{StringSerializer.INSTANCE, periodSerializer, BuiltinSerializersKt.getNullable(offerSerializer), (KSerializer) lazyValue2Arr[3].getValue(), booleanSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        Lazy[] lazyValue2Arr = OfferSummaryInfo.lazySerializers;
        IntroductoryOfferInfo introductoryOffer = null;
        String groupId = null;
        BillingPeriodInfo period = null;
        List offers = null;
        boolean familyShareable = false;
        // Bit 1 << i is set when element i is read; input holding only the group id and period
        // gives 1 | 2 = 3.
        int mask = 0;
        boolean decoding = true;
        while (decoding) {
            // -1 means no elements remain; any other index is dispatched to its branch, in
            // whatever order the format supplies them.
            int index = beginStructure.decodeElementIndex(descriptor2);
            if (index != -1) {
                if (index == 0) {
                    groupId = beginStructure.decodeStringElement(descriptor2, 0);
                    mask |= 1;
                } else if (index == 1) {
                    // The current value is passed back so a repeated element goes through the
                    // decoder's handling of an old value.
                    period = (BillingPeriodInfo) beginStructure.decodeSerializableElement(descriptor2, 1, SubscriptionPeriodInfoSerializer.INSTANCE, period);
                    mask |= 2;
                } else if (index == 2) {
                    introductoryOffer = (IntroductoryOfferInfo) beginStructure.decodeNullableSerializableElement(descriptor2, 2, SubscriptionOfferInfoSerializer.INSTANCE, introductoryOffer);
                    mask |= 4;
                } else if (index == 3) {
                    offers = (List) beginStructure.decodeSerializableElement(descriptor2, 3, (KSerializer) lazyValue2Arr[3].getValue(), offers);
                    mask |= 8;
                } else if (index != 4) {
                    // An unknown index stops decoding with UnknownFieldException.
                    throw new UnknownFieldException(index);
                } else {
                    familyShareable = beginStructure.decodeBooleanElement(descriptor2, 4);
                    mask |= 16;
                }
            } else {
                decoding = false;
            }
        }
        beginStructure.endStructure(descriptor2);
        // Elements never seen stay null or false, and the mask tells the constructor which ones
        // were actually decoded.
        return new OfferSummaryInfo(mask, groupId, period, introductoryOffer, offers, familyShareable);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
