package unnamed;

/**
 * Mutable property reference for totalMinutesAbs on UtcOffsetFields.
 */
public final class TotalMinutesAbsProperty extends MutablePropertyRef {
    public static final TotalMinutesAbsProperty INSTANCE = new TotalMinutesAbsProperty(UtcOffsetFields.class, "totalMinutesAbs", "getTotalMinutesAbs()Ljava/lang/Integer;");

    public TotalMinutesAbsProperty(Class cls, String str, String str2) {
        super(cls, str, str2);
    }

    @Override
    public final Object get(Object obj) {
        return ((UtcOffsetFields) obj).getTotalMinutesAbs();
    }

    @Override
    public final void set(Object obj, Object obj2) {
        ((UtcOffsetFields) obj).setTotalMinutesAbs((Integer) obj2);
    }
}
