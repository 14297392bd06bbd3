package unnamed;

/**
 * Mutable property reference for totalSecondsAbs on UtcOffsetFields.
 */
public final class TotalSecondsAbsProperty extends MutablePropertyRef {
    public static final TotalSecondsAbsProperty INSTANCE = new TotalSecondsAbsProperty(UtcOffsetFields.class, "totalSecondsAbs", "getTotalSecondsAbs()Ljava/lang/Integer;");

    public TotalSecondsAbsProperty(Class cls, String str, String str2) {
        super(cls, str, str2);
    }

    @Override
    public final Object get(Object obj) {
        return ((UtcOffsetFields) obj).getTotalSecondsAbs();
    }

    @Override
    public final void set(Object obj, Object obj2) {
        ((UtcOffsetFields) obj).setTotalSecondsAbs((Integer) obj2);
    }
}
