package unnamed;

public final class TextError extends BaseError {

    public TextError(String message) {
        super(message);
    }
}
