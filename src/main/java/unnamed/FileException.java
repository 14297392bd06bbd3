package unnamed;

/** A failure reading media or camera data, with the code that says which kind of failure it is. */
public class FileException extends Exception {

    /** The code for a camera or track that cannot be found. */
    public static final int CODE = 4;

    public final int code;

    public FileException(String message, int code) {
        super(message);
        this.code = code;
    }

    public FileException(int code) {
        this("Error code " + code, code);
    }

    public FileException(int code, String message) {
        this(message, code);
    }

    public int getCode() {
        return this.code;
    }
}
