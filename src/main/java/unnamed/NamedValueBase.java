package unnamed;

/** The common base of the serialized name/value pairs (NamedValue2: a key, a value and an unsigned priority). */
public abstract class NamedValueBase {
}
