/*
 * Produces one value per invoke call, chosen by the kind fixed at construction. Most kinds give
 * kotlinx.serialization list, map or enum serializers, and three kinds give serializers from a
 * type's companion. Kind 16 gives the current time in milliseconds, and every kind without a case
 * gives a DefaultFactory.
 */
package unnamed;

import java.util.TimeZone;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.ArrayListSerializer;

/**
 * Builds a value chosen by kind on each invoke call. Kinds 0, 2, 13 and 14 give identical String
 * list holders, and 3 and 7 give identical ones too. Kinds 10 and 11 (IdentityVerification's log
 * lines) moved out to IdentityLogMessage; no file builds the other kinds.
 */
public final class LazyFactory implements Function0 {
    /**
     * Read only by invoke; because it is final, each instance stays on one branch for its whole
     * life.
     */
    public final int kind;

    public LazyFactory(int kind) {
        this.kind = kind;
    }

    /**
     * The list, map and enum branches allocate a new serializer on each call, so two calls with
     * the same kind return distinct instances. The companion branches return whatever their
     * serializer() gives.
     */
    @Override
    public final Object invoke() {
        switch (kind) {
            default:
                // Kinds 10 and 11, and any value outside 0 to 18, land here, so new
                // LazyFactory(10).invoke() yields new DefaultFactory(10).
                return new DefaultFactory(10);
            case 9:
                return SendVerificationCodeChannel.Companion.serializer();
            case 17:
                return DevicePlayChannelCallType.Companion.serializer();
            case 18:
                return PayloadResult.Companion.serializer();
            case 0:
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 7:
                return new ArrayListSerializer(CollectionFileSerializer.INSTANCE);
            case 2:
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 5:
                return new ArrayListSerializer(MomentsTagLevelInfoSerializer.INSTANCE);
            case 4:
                return new ArrayListSerializer(MomentsTagLevelInfoSerializer.INSTANCE);
            case 8:
                return new ArrayListSerializer(UserCollectionSummarySerializer.INSTANCE);
            case 6:
                return new ArrayListSerializer(EventUserCollectionSerializer.INSTANCE);
            case 3:
                return new ArrayListSerializer(CollectionFileSerializer.INSTANCE);
            case 1:
                return new ArrayListSerializer(EventImageInfoSerializer.INSTANCE);
            case 13:
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 14:
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 15:
                return new LinkedHashMapSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE);
            case 16: {
                TimeZone timeZone = TimeZoneHolder.timeZone;
                // Returns epoch milliseconds boxed as a Long, so the result changes from call to
                // call, unlike the serializer branches.
                return Long.valueOf(System.currentTimeMillis());
            }
            case 12:
                return new EnumSerializer("com.netviewtech.sdk.flutter.users.UserManagerEventType", LoginEventType.values());
        }
    }

}
