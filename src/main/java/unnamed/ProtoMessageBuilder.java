/*
 * A builder tied to a default message instance. clone delegates to c_3, and
 * getDefaultInstanceForType returns the inherited field g.
 */
package unnamed;

public final class ProtoMessageBuilder extends fv4
        implements DefaultInstanceProvider {

    @Override
    public final fv4 clone() {
        return c_3();
    }

    @Override
    public final LiteMessageBase getDefaultInstanceForType() {
        return g;
    }

    public ProtoMessageBuilder(LiteMessageBase defaultInstance) {
        super(defaultInstance);
    }
}
