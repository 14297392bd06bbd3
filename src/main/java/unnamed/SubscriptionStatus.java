/*
 * Enum of subscription states, each carrying a wire code string and serialized through
 * ErrorCodeSerializer.
 */
package unnamed;

import kotlinx.serialization.Serializable;
import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

@Serializable(with = ErrorCodeSerializer.class)
public enum SubscriptionStatus {
    UNKNOWN("unknown"),
    CREATING("creating"), NORMAL("normal"), PAUSED("paused"), CANCELING("canceling"),
    /**
     * A code is not always the lowercase constant name: REENABLING carries reEnabling in mixed
     * case.
     */
    REENABLING("reEnabling"),
    UPGRADING("upgrading"), CANCELED("canceled"), IN_TRIAL("in_trial"),
    MANUAL_STOPPED("manual_stopped");

    private final String code;
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    /**
     * Public shared instance of the serializer named in the annotation.
     */
    public static final ErrorCodeSerializer Serializer = new ErrorCodeSerializer();


    SubscriptionStatus(String code) {
        this.code = code;
    }

    public final String getCode() {
        return code;
    }

    public static EnumEntries getEntries() {
        return entries;
    }
}
