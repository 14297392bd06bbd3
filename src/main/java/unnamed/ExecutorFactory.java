package unnamed;

/**
 * ExecutorHolder's shared factory: built once from a flag set and a kind number, it holds both for
 * whoever asks.
 */
public final class ExecutorFactory {
    private final FlagSet flags;
    private final int kind;

    public ExecutorFactory(FlagSet flags, int kind) {
        this.flags = flags;
        this.kind = kind;
    }

    public FlagSet getFlags() {
        return flags;
    }

    public int getKind() {
        return kind;
    }
}
