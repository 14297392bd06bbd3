/*
 * Exposes one getter that returns a LoginResult for its callers to read.
 */
package unnamed;

public interface BufferSource {
    LoginResult getBuffer();
}
