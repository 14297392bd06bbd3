package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Data class com.netviewtech.sdk.payment.KtSubscriptionInfo.
 * KtSubscriptionInfoSerializer reads and writes it: one field per descriptor element, in element order.
 */
public final class OfferSummaryInfo {
    /**
     * The serializers of the collection elements, by element index (null where the serializer uses
     * a built-in one); each is built on first use.
     */
    public static final Lazy[] lazySerializers = new Lazy[5];

    static {
        lazySerializers[3] = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> BuiltinSerializersKt.ListSerializer(SubscriptionOfferInfoSerializer.INSTANCE));
    }

    public final String subscriptionGroupId;
    public final BillingPeriodInfo subscriptionPeriod;
    public final IntroductoryOfferInfo introductoryOffer;
    public final List promotionalOffers;
    public final boolean familyShareable;

    /**
     * The form KtSubscriptionInfoSerializer.deserialize calls: bit i of the mask is set when element i was read.
     * A required element that was not read throws MissingFieldException; an optional one left
     * out takes null (0 or false for a primitive); promotionalOffers left out is empty.
     */
    public OfferSummaryInfo(int mask, String subscriptionGroupId, BillingPeriodInfo subscriptionPeriod, IntroductoryOfferInfo introductoryOffer, List promotionalOffers, boolean familyShareable) {
        if ((mask & 3) != 3) {
            PluginExceptionsKt.throwMissingFieldException(mask, 3, KtSubscriptionInfoSerializer.INSTANCE.getDescriptor());
        }
        this.subscriptionGroupId = (mask & 1) != 0 ? subscriptionGroupId : null;
        this.subscriptionPeriod = (mask & 2) != 0 ? subscriptionPeriod : null;
        this.introductoryOffer = (mask & 4) != 0 ? introductoryOffer : null;
        this.promotionalOffers = (mask & 8) != 0 ? promotionalOffers : CollectionsKt.emptyList();
        this.familyShareable = (mask & 16) != 0 ? familyShareable : false;
    }

    /** A subscription's group and period with its introductory offer; no promotional offers, not family-shareable. */
    public OfferSummaryInfo(String subscriptionGroupId, BillingPeriodInfo subscriptionPeriod, IntroductoryOfferInfo introductoryOffer) {
        this.subscriptionGroupId = subscriptionGroupId;
        this.subscriptionPeriod = subscriptionPeriod;
        this.introductoryOffer = introductoryOffer;
        this.promotionalOffers = CollectionsKt.emptyList();
        this.familyShareable = false;
    }
}
