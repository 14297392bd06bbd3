package unnamed;

/** A failure a FutureResolver raises from its own handling. */
public class HandlerException extends Exception {
}
