package unnamed;

public final class InvalidWireTypeException extends WireFormatException {

    public InvalidWireTypeException() {
        super("Protocol message tag had invalid wire type.");
    }
}
