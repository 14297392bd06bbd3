/*
 * Config key built from a FieldBase's key, with NullMonthReporting.GLOBAL and the name monthName.
 */
package unnamed;

public final class MonthNameField extends ConfigKey {
    public final FieldBase fieldBase;

    public MonthNameField(FieldBase fieldBase) {
        super(NullMonthReporting.GLOBAL, fieldBase.key, "monthName");
        this.fieldBase = fieldBase;
    }

    /**
     * Equality and hashCode use only fieldBase.key, so any two fields with equal keys match.
     */
    @Override
    public final boolean equals(Object obj) {
        return obj instanceof MonthNameField && this.fieldBase.key.equals(((MonthNameField) obj).fieldBase.key);
    }

    @Override
    public final int hashCode() {
        return this.fieldBase.key.hashCode();
    }
}
