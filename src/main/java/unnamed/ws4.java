package unnamed;

/**
 * Kotlin's function marker ({@link kotlin.Function}) under its obfuscated name.
 */
public interface ws4<R> extends kotlin.Function<R> {
}
