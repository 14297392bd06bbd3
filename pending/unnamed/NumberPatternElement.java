/*
 * Describes a signed number field in a text pattern. The sign mode chosen at construction fixes
 * the digit counts. encoder checks the minimum digit count, and pairs builds the alternative
 * patterns from the source's encoder and name. Instances compare and hash by sign mode alone, so
 * two elements with the same mode are interchangeable.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;

public final class NumberPatternElement implements PatternElement {
    public final Integer spacePadding;
    public final DefaultValueField source;
    public final SignMode signMode;
    public final Integer minDigits;
    public final Integer defaultDigits;

    public NumberPatternElement(SignMode signMode) {
        signMode.getClass();
        // ZERO mode requires at least 4 digits; every other mode allows 1.
        Integer numValueOf = signMode == SignMode.ZERO ? 4 : 1;
        DefaultValueSource instance = DefaultValueSource.INSTANCE;
        // Only SPACE mode pads, to a width of 4; in every other mode spacePadding stays null.
        this.spacePadding = signMode == SignMode.SPACE ? 4 : null;
        this.defaultDigits = 4;
        instance.getClass();
        this.source = instance;
        this.minDigits = numValueOf;
        this.signMode = signMode;
    }

    @Override
    public final NumberEncoder encoder() {
        this.source.getEncoder();
        Integer num = this.minDigits;
        int iIntValue = num != null ? num.intValue() : 0;
        NumberEncoder numberEncoder = new NumberEncoder();
        // minDigits must lie in 0..9, and a null minDigits counts as 0. A value outside that range
        // goes to Preconditions.fail with a message naming the broken bound, and null is returned.
        if (iIntValue >= 0) {
            if (iIntValue <= 9) {
                if (this.spacePadding != null) {
                    return new NumberEncoder();
                }
                return numberEncoder;
            }
            Preconditions.fail(LogUtils.buildString3(iIntValue, "The minimum number of digits (", ") exceeds the length of an Int"));
            return null;
        }
        Preconditions.fail(LogUtils.buildString3(iIntValue, "The minimum number of digits (", ") is negative"));
        return null;
    }

    @Override
    public final ListPair pairs() {
        DefaultValueField defaultValueField = this.source;
        TextSource textSourceEncoder = defaultValueField.getEncoder();
        String name = defaultValueField.getName();
        textSourceEncoder.getClass();
        name.getClass();
        Integer num = this.minDigits;
        Integer num2 = this.spacePadding;
        // The first alternative has no maximum digit count and passes true as its last flag; the
        // alternatives added below pass false.
        ArrayList arrayListArrayListFrom = CollectionsKt.arrayListOf(new ListPair[]{PatternPairFactory.create(num, null, num2, textSourceEncoder, name, true)});
        Integer num3 = this.defaultDigits;
        EmptyList emptyList = EmptyList.INSTANCE;
        if (num3 == null) {
            arrayListArrayListFrom.add(PatternPairFactory.create(num, null, num2, textSourceEncoder, name, false));
        } else {
            arrayListArrayListFrom.add(PatternPairFactory.create(num, num3, num2, textSourceEncoder, name, false));
            // With defaultDigits = 4, this alternative is a literal + followed by a group of 5
            // digits, one more than the default width.
            arrayListArrayListFrom.add(new ListPair(CollectionsKt.listOf(new PatternPart[]{new LiteralPattern("+"), new GroupPattern(CollectionsKt.listOf(new DigitPattern(Integer.valueOf(num3.intValue() + 1), null, textSourceEncoder, name, false)))}), emptyList));
        }
        return new ListPair(emptyList, arrayListArrayListFrom);
    }

    @Override // unnamed.PatternElement
    public final DefaultValueField getSource() {
        return this.source;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode(false) is the constant 1237, so the hash is 1237 + 31 *
        // signMode.hashCode(), which agrees with equals because both look only at signMode.
        return Boolean.hashCode(false) + (this.signMode.hashCode() * 31);
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof NumberPatternElement) && this.signMode == ((NumberPatternElement) obj).signMode;
    }
}
