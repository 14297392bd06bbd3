package unnamed

import java.security.Provider

/**
 * Makes a javax.crypto.KeyAgreement for an algorithm, from the given security provider or, when it
 * is null, from the first registered provider that supports it: the engine factory SecurityEngineFactory under the
 * name ConfigValueProvider implements it by (SecurityEngineFactory's b forwards to createKeyAgreement).
 */
interface KeyAgreementFactory : SecurityEngineFactory {
    fun createKeyAgreement(algorithm: String, java_security_provider: Provider?): Any

    override fun b(algorithm: String, provider: Provider?): Any = createKeyAgreement(algorithm, provider)
}
