/*
 * Property reference to the Integer totalHoursAbs of UtcOffsetFields. get and set cast the
 * receiver and delegate to its accessors, so a wrong receiver type, or a value that is not an
 * Integer, throws ClassCastException.
 */
package unnamed;

public final class TotalHoursAbsProperty extends MutablePropertyRef {
    public static final TotalHoursAbsProperty INSTANCE = new TotalHoursAbsProperty(UtcOffsetFields.class, "totalHoursAbs", "getTotalHoursAbs()Ljava/lang/Integer;");

    public TotalHoursAbsProperty(Class cls, String str, String str2) {
        super(cls, str, str2);
    }

    @Override
    public final Object get(Object obj) {
        return ((UtcOffsetFields) obj).getTotalHoursAbs();
    }

    @Override
    public final void set(Object obj, Object obj2) {
        ((UtcOffsetFields) obj).setTotalHoursAbs((Integer) obj2);
    }
}
