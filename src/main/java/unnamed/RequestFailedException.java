package unnamed;

/** A failure a FutureResolver reports while it sets up its request. */
public class RequestFailedException extends Exception {
}
