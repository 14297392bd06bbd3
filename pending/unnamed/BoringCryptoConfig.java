/*
 * A CryptoConfig exposing one constant, the requirement ALGORITHM_REQUIRES_BORINGCRYPTO.
 */
package unnamed;

public final class BoringCryptoConfig implements CryptoConfig {
    public static final AlgorithmRequirement BORING_CRYPTO_ALGORITHM = AlgorithmRequirement.ALGORITHM_REQUIRES_BORINGCRYPTO;
}
