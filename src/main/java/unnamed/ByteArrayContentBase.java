package unnamed;

import io.ktor.http.content.OutgoingContent;

/**
 * ktor's OutgoingContent.ByteArrayContent under the name the app's body classes extend; the body is
 * read through getBytes().
 */
public abstract class ByteArrayContentBase extends OutgoingContent.ByteArrayContent {
	public abstract byte[] getBytes();

	@Override
	public byte[] bytes() {
		return getBytes();
	}
}
