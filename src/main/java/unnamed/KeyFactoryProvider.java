package unnamed;

/**
 * Makes one kind of JCE engine (a KeyFactory, a Signature, ...) for an algorithm, from the given
 * provider or from the platform's default lookup when provider is null: the engine factory SecurityEngineFactory,
 * under the name AppHelper and MultiKindHelper implement it by.
 */
public interface KeyFactoryProvider extends SecurityEngineFactory {
}
