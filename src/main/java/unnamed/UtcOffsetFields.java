package unnamed;

/**
 * The parts of a UTC offset a format reads and writes: absolute hours, minutes and seconds, each
 * null while not set. TotalHoursAbsProperty, TotalMinutesAbsProperty and TotalSecondsAbsProperty
 * reach them.
 */
public interface UtcOffsetFields {
    Integer getTotalHoursAbs();

    void setTotalHoursAbs(Integer value);

    Integer getTotalMinutesAbs();

    void setTotalMinutesAbs(Integer value);

    Integer getTotalSecondsAbs();

    void setTotalSecondsAbs(Integer value);
}
