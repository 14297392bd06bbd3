package unnamed;

/**
 * Field reader chosen by kind, used by ConfigValueAdapter to compare (isDifferent) and copy
 * (canOverwrite) its cached values. Kinds 3, 4 and 5 read RangeConfig's minimum, maximum and
 * fallback; 6 reads fallback (its writer is Setter 18). Kinds 27 and 28 read
 * BoolValueData's enabled and secondFlag; 29 reads secondFlag (its writer is Setter 23)
 * and 27 also serves canOverwrite's enabled copy (its writer is Setter 24).
 */
public final class ValueGetter implements ConfigBlock {
    public final int kind;

    public ValueGetter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        // getClass() throws NullPointerException on a null argument, as FieldGetter does.
        obj.getClass();
        switch (this.kind) {
            case 3:
                return ((RangeConfig) obj).minimum;
            case 4:
                return ((RangeConfig) obj).maximum;
            case 5:
            case 6:
                return ((RangeConfig) obj).fallback;
            case 27:
                return ((BoolValueData) obj).enabled;
            case 28:
            case 29:
                return ((BoolValueData) obj).secondFlag;
            default:
                throw new IllegalArgumentException("No field for kind " + this.kind);
        }
    }
}
