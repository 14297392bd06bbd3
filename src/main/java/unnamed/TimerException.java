package unnamed;

/** A request that got no answer in time, with the code that says which request it was. */
public class TimerException extends Exception {

    public final int code;

    public TimerException(int code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }

    public int getCode() {
        return this.code;
    }
}
