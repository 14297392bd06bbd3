/*
 * Builds, once at class load, the static objects for one symmetric key type whose primitive is
 * DeterministicCipher: a key-to-primitive converter, a holder tying the key type URL to that
 * primitive, a primitive factory and a key format. validateKeySize is a separate check that
 * accepts only 64-byte keys.
 */
package unnamed;

import java.security.InvalidAlgorithmParameterException;

public abstract class AesSivConfigs {
    public static final ConverterPair keyManager;
    public static final KeyPrimitiveHolder keyType;
    public static final AesSivPrimitiveFactory primitiveFactory;
    public static final KeyFormat keyFormat;

    static {
        Class<TaskResult> keyClass = TaskResult.class;
        Class<DeterministicCipher> primitiveClass = DeterministicCipher.class;
        keyManager = new ConverterPair(keyClass, primitiveClass, new ConverterFunction(20));
        KeyTypeEnum keyTypeEnum = KeyTypeEnum.SYMMETRIC;
        ConfigInit.registerDefaults();
        keyType = new KeyPrimitiveHolder("type.googleapis.com/google.crypto.tink.AesSivKey", DeterministicCipher.class, keyTypeEnum);
        primitiveFactory = new AesSivPrimitiveFactory();
        keyFormat = new KeyFormat(5);
    }

    public static void validateKeySize(TaskId taskId) throws InvalidAlgorithmParameterException {
        // Any size other than 64 fails with InvalidAlgorithmParameterException, and the message
        // carries the rejected size.
        if (taskId.size != 64) {
            StringBuilder sb = new StringBuilder("invalid key size: ");
            String message = LogUtils.appendIntString(taskId.size, ". Valid keys must have 64 bytes.", sb);
            throw new InvalidAlgorithmParameterException(message);
        }
    }
}
