package unnamed;

/** The root of the calendar-based units (SerializableSealedBase: days and months), a kind of PeriodUnit. */
public abstract class ElementBase extends PeriodUnit {
}
