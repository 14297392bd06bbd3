/*
 * A numeric field with a fixed width and a maximum value. It exposes its source, name, default and
 * value type through the DefaultValueField overrides and works out how many digits the maximum
 * needs.
 */
package unnamed;

public final class PaddedNumber extends DefaultValueField {
    public final TextSource source;
    public final int width;
    public final int maxValue;
    public final String text;
    public final Integer defaultValue;
    public final TextExtra extraInfo;
    public final int digits;

    public PaddedNumber(TextSource encoder, int width, int maxValue, TextExtra extraInfo, int extraParam) {
        Integer zero = 0;
        // Bit 16 of extraParam turns the default of 0 into null, and bit 32 turns extraInfo into
        // null.
        Integer initialValue = (extraParam & 16) != 0 ? null : zero;
        extraInfo = (extraParam & 32) != 0 ? null : extraInfo;
        this.source = encoder;
        this.width = width;
        this.maxValue = maxValue;
        this.text = encoder.getText();
        this.defaultValue = initialValue;
        this.extraInfo = extraInfo;
        // Number of decimal digits needed to show maxValue.
        if (maxValue < 10) {
            this.digits = 1;
        } else if (maxValue < 100) {
            this.digits = 2;
        } else {
            // Example: maxValue 59 gives 2 digits, 999 gives 3, and 1000 or more is logged and
            // rejected; a negative maxValue gives 1.
            if (maxValue >= 1000) {
                SdkLogger.logError("Max value " + maxValue + " is too large");
                throw null;
            }
            this.digits = 3;
        }
    }

    @Override
    public final TextSource getEncoder() {
        return this.source;
    }

    @Override
    public final Object getDefaultValue() {
        return defaultValue;
    }

    @Override
    public final String getName() {
        return text;
    }

    @Override
    public final TextExtra getValueType() {
        return extraInfo;
    }
}
