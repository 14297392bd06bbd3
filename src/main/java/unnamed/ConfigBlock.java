package unnamed;

public interface ConfigBlock extends Invokable {
    /**
     * Takes one untyped argument and returns an untyped result.
     */
    Object invoke(final Object argument);
}
