package unnamed;

/**
 * A builder tied to the default message instance passed in.
 */
final public class ProtoBuilder extends GeneratedMessageBase implements DefaultInstanceProvider {

	public ProtoBuilder(GeneratedMessageBase2 defaultInstance) {
		super(defaultInstance);
	}

	@Override
	public final fv4 clone() {
		// Copying is delegated to cloneInternal.
		return super.cloneInternal();
	}

	@Override
	public final GeneratedMessageBase2 getDefaultInstanceForType() {
		return defaultInstance;
	}

}
