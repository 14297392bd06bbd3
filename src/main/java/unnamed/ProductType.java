/*
 * Enumerates four purchase product kinds, each carrying an int value from 0 to 3, and serializes
 * them under camel-case names. The serializer is created on first use through cachedSerializer and
 * shared afterwards.
 */
package unnamed;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import java.lang.annotation.Annotation;
import kotlinx.serialization.KSerializer;
import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;
import kotlinx.serialization.Serializable;
import kotlin.Lazy;

@Serializable
public enum ProductType {
    CONSUMABLE(0),
    NON_CONSUMABLE(1),
    AUTO_RENEWABLE_SUBSCRIPTION(2),
    NON_RENEWABLE_SUBSCRIPTION(3);

    private static final EnumEntries $ENTRIES;
    public static final ProductTypeCompanion Companion;
    static final Lazy cachedSerializer;

    private final int value;

    private ProductType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    private static final KSerializer _init_$_anonymous_() {
        // Names pair with values() by position, so CONSUMABLE is written as consumable; the
        // constants and the name array must keep the same order.
        return EnumGeneratedSerializerFactory.createEnumSerializer("com.netviewtech.sdk.payment.ProductType", values(), new String[]{"consumable", "nonConsumable", "autoRenewableSubscription", "nonRenewableSubscription"}, new Annotation[][]{null, null, null, null});
    }

    public static KSerializer createSerializer() {
        return _init_$_anonymous_();
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    static {
        $ENTRIES = EnumEntriesKt.enumEntries(values());
        Companion = new ProductTypeCompanion();
        // PUBLICATION mode lets racing threads each build a serializer but publishes just one.
        cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, ProductType::createSerializer);
    }

}
