/*
 * Checked exception carrying a message, a cause, or both, passed straight to Exception's
 * constructors.
 */
package unnamed;

public class ClientException extends Exception {

	public ClientException(String detailMessage) {
		super(detailMessage);
	}

	public ClientException(String detailMessage, Throwable throwable) {
		super(detailMessage, throwable);
	}

	public ClientException(Throwable throwable) {
		super(throwable);
	}
}
