package unnamed;

/** The common base of the serialized payloads that carry a version (VersionedPayload). */
public abstract class BasePayload {
    protected BasePayload() {
    }
}
