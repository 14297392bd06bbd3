package unnamed;

import kotlin.ranges.IntProgression;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public abstract class PatternUtils {

    // CHOSEN (the first commit left both patterns empty): a device serial number is 16 characters of
    // digits and capitals, its first four the model code (DeviceModelMatcher's full length and prefix);
    // PATTERN is the A4x form bound by code, "AIC" and 12 digits (PairBinder's AIC111111111111).
    public static final Regex EMPTY_PATTERN = new Regex("[0-9A-Z]{16}");
    public static final Regex PATTERN = new Regex("AIC[0-9]{12}");

    public static final boolean matchesPattern(String str) {
        return str == null || str.length() == 0 ? false : PatternUtils.EMPTY_PATTERN.matches(str);
    }

    public static String padInt(int value, int length) {
        return StringsKt.padStart(String.valueOf(value), length, '0');
    }

    // Truncates to six characters, or left-pads with repeated padding up to six characters.
    public static final String fitToSixChars(String text, String padding) {
        if(text.length() == 6) {
            return text;
        }
        if(text.length() > 6) {
            return text.substring(0, 6);
        }
        if(padding.length() == 0) {
            return PatternUtils.fitToSixChars(text, " ");
        }
        int missing = 6 - text.length();
        if(padding.length() == 1) {
            return CollectionsKt.joinToString(new IntProgression(1, missing, 1), "", "", "", -1, "...", (Function1<Object, CharSequence>) index -> padding).concat(text);
        }
        int repeats = missing / padding.length();
        int remainder = missing % padding.length();
        return Strings.j(CollectionsKt.joinToString(new IntProgression(1, repeats, 1), "", "", "", -1, "...", (Function1<Object, CharSequence>) index -> padding), (remainder <= 0 ? "" : padding.substring(0, remainder)), text);
    }
}
