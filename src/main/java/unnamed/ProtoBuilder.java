/*
 * Builder bound to a default LiteGeneratedMessage, which it returns as its default instance; clone
 * delegates to the base class's cloneInternal.
 */
package unnamed;

final public class ProtoBuilder extends GeneratedMessageBase implements DefaultInstanceProvider {

	public ProtoBuilder(LiteGeneratedMessage defaultInstance) {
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
