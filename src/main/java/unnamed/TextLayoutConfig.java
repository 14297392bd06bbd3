/*
 * Holds the paint, text direction, break strategy and hyphenation frequency that decide how text
 * is laid out, and defines when two such sets count as the same layout. It can be built from
 * separate values or copied from an existing PrecomputedText.Params. equals compares the
 * layout-relevant paint attributes one by one instead of the Paint objects themselves, hashCode
 * hashes a subset of them, and toString prints them for debugging.
 */
package unnamed;

import android.graphics.Paint;
import android.os.Build;
import android.text.PrecomputedText;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

import java.util.Objects;

public final class TextLayoutConfig {
    public final TextPaint paint;
    public final TextDirectionHeuristic textDirection;
    public final int breakStrategy;
    public final int hyphenationFrequency;

    public TextLayoutConfig(TextPaint paint, TextDirectionHeuristic textDirection, int breakStrategy, int hyphenationFrequency) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            new PrecomputedText.Params.Builder(paint)
                    .setBreakStrategy(breakStrategy)
                    .setHyphenationFrequency(hyphenationFrequency)
                    .setTextDirection(textDirection)
                    .build();
        }
        this.paint = paint;
        this.textDirection = textDirection;
        this.breakStrategy = breakStrategy;
        this.hyphenationFrequency = hyphenationFrequency;
    }

    /**
     * Copies all four values out of the given Params.
     */
    public TextLayoutConfig(PrecomputedText.Params params) {
        this.paint = params.getTextPaint();
        this.textDirection = params.getTextDirection();
        this.breakStrategy = params.getBreakStrategy();
        this.hyphenationFrequency = params.getHyphenationFrequency();
    }

    /**
     * Checks if two {@link TextLayoutConfig} parameters are equal for layout.
     */
    @Override
    public final boolean equals(Object o) {
        if (o == this) return true;
        if (o instanceof TextLayoutConfig) {
            final TextLayoutConfig that = (TextLayoutConfig) o;
            // The int settings are checked first, so a differing strategy or frequency returns
            // false before any paint getter is called.
            if (breakStrategy != that.breakStrategy
                    || hyphenationFrequency != that.hyphenationFrequency) {
                return false;
            }
            final Paint paintA = this.paint;
            final Paint paintB = that.paint;
            // Only these attributes count, not Paint identity. The floats use ==, so NaN never
            // matches itself. A null typeface equals only another null typeface, and text
            // direction heuristics are compared by identity.
            return paintA.getTextSize() == paintB.getTextSize()
                    && paintA.getTextScaleX() == paintB.getTextScaleX()
                    && paintA.getTextSkewX() == paintB.getTextSkewX()
                    && paintA.getLetterSpacing() == paintB.getLetterSpacing()
                    && paintA.isElegantTextHeight() == paintB.isElegantTextHeight()
                    && TextUtils.equals(paintA.getFontFeatureSettings(), paintB.getFontFeatureSettings())
                    && paintA.getFlags() == paintB.getFlags()
                    && paintA.getTextLocales().equals(paintB.getTextLocales())
                    && (paintA.getTypeface() == null ? paintB.getTypeface() == null
                    : paintA.getTypeface().equals(paintB.getTypeface()))
                    && textDirection == that.textDirection;
        }
        return false;
    }

    /**
     * Returns the hashcode of the text layout parameters.
     */
    @Override
    public final int hashCode() {
        // Built from paint attributes that equals compares, so equal configs get equal hash
        // codes.
        return Objects.hash(
                paint.getTextSize(),
                paint.getTextScaleX(),
                paint.getTextSkewX(),
                paint.getLetterSpacing(),
                paint.getFlags(),
                paint.getTextLocales(),
                paint.getTypeface(),
                paint.isElegantTextHeight(),
                textDirection,
                breakStrategy,
                hyphenationFrequency);
    }

    /**
     * Returns a debug string.
     */
    @Override
    public final String toString() {
        StringBuilder paramString = new StringBuilder("{");
        // The output is a brace-wrapped list of name=value pairs, such as {textSize=14.0,
        // textScaleX=1.0, ...}.
        paramString.append("textSize=" + (paint).getTextSize());
        paramString.append(", textScaleX=" + paint.getTextScaleX());
        paramString.append(", textSkewX=" + paint.getTextSkewX());
        paramString.append(", letterSpacing=" + paint.getLetterSpacing());
        paramString.append(", elegantTextHeight=" + paint.isElegantTextHeight());
        paramString.append(", textLocale=" + paint.getTextLocales());
        paramString.append(", typeface=" + paint.getTypeface());
        // Font variation settings are printed only from API 26, where
        // Paint.getFontVariationSettings exists; they play no part in equals.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            paramString.append(", variationSettings=" + paint.getFontVariationSettings());
        }
        paramString.append(", textDir=" + textDirection);
        paramString.append(", breakStrategy=" + breakStrategy);
        paramString.append(", hyphenationFrequency=" + hyphenationFrequency);
        paramString.append("}");
        return paramString.toString();
    }
}
