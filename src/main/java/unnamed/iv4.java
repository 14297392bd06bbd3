package unnamed;

/** protobuf-lite's DefaultInstanceBasedParser under the name the code uses. */
public final class iv4 extends qv4.DefaultParser implements ro7 {
    public iv4(qv4 defaultInstance) {
        super(defaultInstance);
    }
}
