/*
 * Passes a ProtoMessageBase to ProtoBuilderBase and adds no behavior of its own.
 */
package unnamed;

public final class ProtoWrapper extends ProtoBuilderBase implements ProtoWrapperOrBuilder {
    public ProtoWrapper(ProtoMessageBase protoMessage) {
        super(protoMessage);
    }
}
