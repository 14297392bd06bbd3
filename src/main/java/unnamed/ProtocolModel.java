package unnamed;

/** Common base of the serialized protocol payloads (ConfigPayload); each payload keeps its own fields. */
public abstract class ProtocolModel {
    protected ProtocolModel() {
    }
}
