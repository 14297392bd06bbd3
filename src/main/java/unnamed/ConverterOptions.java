package unnamed;

/**
 * The options StreamConverter's kind-5 constructor takes. That constructor keeps nothing of them and no
 * file reads a member of them, so the type carries no members.
 */
public final class ConverterOptions {
}
