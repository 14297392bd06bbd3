/*
 * Builder bound to a default LiteGeneratedMessage, which it returns as its default instance for
 * the type; clone delegates to cloneInternal in GeneratedMessageBase.
 */
package unnamed;

final public class ProtoBuilderLite extends GeneratedMessageBase
        implements DefaultInstanceProvider {

    public ProtoBuilderLite(
            LiteGeneratedMessage defaultInstance) {
        super(defaultInstance);
    }

    @Override
    public final fv4 clone() {
        return super.cloneInternal();
	}

    @Override
    public final LiteGeneratedMessage getDefaultInstanceForType() {
        return defaultInstance;
    }

}
