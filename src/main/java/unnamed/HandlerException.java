package unnamed;

/** A failure a RequestHandler4 raises from its own handling. */
public class HandlerException extends Exception {
}
