package unnamed;

/** A failure a RequestHandler4 reports while it sets up its request. */
public class RequestFailedException extends Exception {
}
