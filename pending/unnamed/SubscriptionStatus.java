package unnamed;

@SerializedBy(with = ErrorCodeSerializer.class)
public enum SubscriptionStatus {
    /**
     * The codes are the serialized values and must match exactly, including the mixed-case
     * "reEnabling".
     */
    UNKNOWN("unknown"),
    CREATING("creating"), NORMAL("normal"), PAUSED("paused"), CANCELING("canceling"),
    REENABLING("reEnabling"),
    UPGRADING("upgrading"), CANCELED("canceled"), IN_TRIAL("in_trial"),
    MANUAL_STOPPED("manual_stopped");

    private final String code;
    private static final EnumEntries2 entries = EnumEntriesFactory.fromValues(values());
    public static final ErrorCodeSerializer Serializer = new ErrorCodeSerializer();


    SubscriptionStatus(String code) {
        this.code = code;
    }

    public final String getCode() {
        return code;
    }

    public static EnumEntries2 getEntries() {
        return entries;
    }
}
