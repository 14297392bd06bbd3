/*
 * Holds the key and parameters serializers and parsers for ChaCha20Poly1305, all built once in the
 * static initializer. It also maps between the key variant and the output prefix type used in
 * serialized form. The parsers are keyed by the ChaCha20Poly1305Key type URL. The serializers are
 * keyed by the ChaChaKey and ChaChaParameters classes.
 */
package unnamed;

import java.security.GeneralSecurityException;

public abstract class ChaCha20Poly1305Registry2 {

	public static final KeyObjectSerializer keySerializer;
	public static final KeyObjectParser keyParser;
	public static final ParametersObjectSerializer parametersSerializer;
	public static final ParametersObjectParser parametersParser;

	public static OutputPrefixTypeEnum serializeOutputPrefix(ChaChaVariant variant) throws GeneralSecurityException {
		OutputPrefixTypeEnum result;
		if (ChaChaVariant.TINK == variant) {
			result = OutputPrefixTypeEnum.TINK;
		} else if (ChaChaVariant.CRUNCHY == variant) {
			result = OutputPrefixTypeEnum.CRUNCHY;
		} else if (ChaChaVariant.RAW == variant) {
			result = OutputPrefixTypeEnum.RAW;
		} else {
			// A variant other than TINK, CRUNCHY or RAW is passed with its value to
			// SecurityErrors.fail; null is returned only if that call comes back.
			SecurityErrors.fail(variant, "Unable to serialize variant: ");
			return null;
		}

		return result;
	}

	public static ChaChaVariant parseOutputPrefix(OutputPrefixTypeEnum outputPrefixType) throws GeneralSecurityException {
		switch (outputPrefixType) {
			case TINK:
				return ChaChaVariant.TINK;
			// LEGACY parses as CRUNCHY, so a LEGACY key is written back with a CRUNCHY prefix.
			case LEGACY:
			case CRUNCHY:
				return ChaChaVariant.CRUNCHY;
			case RAW:
				return ChaChaVariant.RAW;
			default:
				throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + outputPrefixType.getNumber());
		}
	}

	static {
		ByteSequence typeUrl = ByteUtil.ofAscii("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key");
		keySerializer = new KeyObjectSerializer(ChaChaKey.class, new IndexedFunction(12));
		keyParser = new KeyObjectParser(typeUrl, new IndexedFunction(13));
		parametersSerializer = new ParametersObjectSerializer(ChaChaParameters.class, new IndexedFunction(14));
		parametersParser = new ParametersObjectParser(typeUrl, new IndexedFunction(15));
	}
}
