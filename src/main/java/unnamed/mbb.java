package unnamed;

/** The builder shared by several zqa messages; kind says which message type it builds. */
public final class mbb extends MessageBuilderBase {
    public final int kind;

    public mbb(int kind, zqa defaultInstance) {
        super(defaultInstance);
        this.kind = kind;
    }
}
