package unnamed;

/** The common base of the serialized value ranges (RangeInfo: a named range from min to max in steps). */
public abstract class RangeBase {
}
