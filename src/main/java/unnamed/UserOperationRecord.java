package unnamed;

import java.util.Map;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * One page the user viewed in the support pages (uploadUserOperationRecords' "records", sent with
 * UploadUserOperationRequest): when, and the page's parameters. Serialized as
 * "com.netviewtech.sdk.http.api.support.UserOperationRecord" by UserOperationRecordSerializer.
 */
@Serializable
public final class UserOperationRecord {
    public static final UserOperationRecordCompanion Companion = new UserOperationRecordCompanion();
    /** Slot 1 builds the params map serializer once; timestamp needs none. */
    public static final Lazy[] childSerializers = {null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
            () -> new LinkedHashMapSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE))};
    public final long timestamp;
    public final Map params;

    /** The deserialization constructor: bit 0 of seen marks timestamp (required), bit 1 params. */
    public UserOperationRecord(int seen, long timestamp, Map params) {
        if ((seen & 1) != 1) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, UserOperationRecordSerializer.INSTANCE.getDescriptor());
        }
        this.timestamp = timestamp;
        this.params = (seen & 2) != 0 ? params : null;
    }

    public UserOperationRecord(long timestamp, Map params) {
        this.timestamp = timestamp;
        this.params = params;
    }
}
