/*
 * Single-method contract that turns a RequestBuilder into a result and may throw either declared
 * exception.
 */
package unnamed;

public interface FutureResolver {
   Object handle(RequestBuilder request) throws RequestFailedException, HandlerException;
}
