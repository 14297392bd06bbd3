package unnamed;

/**
 * A directive that formats one numeric field: the field's spec, the fewest digits it is written
 * with, and the width it is padded to with spaces (null for no space padding).
 */
public abstract class FieldDirective {
    public final PaddedNumber field;
    public final int minDigits;
    public final Integer spacePadding;

    public FieldDirective(PaddedNumber field, int minDigits, Integer spacePadding) {
        field.getClass();
        this.field = field;
        this.minDigits = minDigits;
        this.spacePadding = spacePadding;
    }
}
