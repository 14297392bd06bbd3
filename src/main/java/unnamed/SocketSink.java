/*
 * Sends text messages or closes with a numeric code and reason.
 */
package unnamed;

public interface SocketSink {
    boolean close(int code, String reason);
    boolean send(String message);
}
