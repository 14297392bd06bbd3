/*
 * Holds three shared PaddedNumber specs for hours, minutes and seconds, created once at class
 * initialization. Each reads an absolute total property through a TextSource, and all three share
 * one TextExtra instance.
 */
package unnamed;

public abstract class TimeFieldSpecs {
    public static final PaddedNumber HOURS;
    public static final PaddedNumber MINUTES;
    public static final PaddedNumber SECONDS;

    static {
        TextExtra textExtra = new TextExtra();
        HOURS = new PaddedNumber(new TextSource(TotalHoursAbsProperty.INSTANCE), 0, 18, textExtra, 8);
        MINUTES = new PaddedNumber(new TextSource(TotalMinutesAbsProperty.INSTANCE), 0, 59, textExtra, 8);
        SECONDS = new PaddedNumber(new TextSource(TotalSecondsAbsProperty.INSTANCE), 0, 59, textExtra, 8);
    }
}
