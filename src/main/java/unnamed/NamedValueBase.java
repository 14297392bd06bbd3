package unnamed;

/** The common base of the serialized name/value pairs (AgoraRtsaParams: a key, a value and an unsigned priority). */
public abstract class NamedValueBase {
}
