/*
 * Wraps a byte array as body content whose type and length are fixed at construction and returned
 * unchanged by the getters.
 */
package unnamed;

import io.ktor.http.ContentType;

public final class ByteArrayContent extends ByteArrayContentBase {
	public final Object bytes;
	public final ContentType contentType;
	public final long length;

	public ByteArrayContent(ContentType type, Object bytes) {
		this.bytes = bytes;
		ContentType resolvedType = type;
		// A null type resolves to ContentTypes.BINARY.
		if (type == null) {
			resolvedType = ContentTypes.ANY;
			resolvedType = ContentTypes.BINARY;
		}

		this.contentType = resolvedType;
		// bytes must be a byte[], otherwise the constructor throws ClassCastException. The length
		// is read once here.
		this.length = ((byte[])bytes).length;
	}

	@Override
	public final Long getContentLength() {
		return this.length;
	}

	@Override
	public final ContentType getContentType() {
		return this.contentType;
	}

	@Override
	public final byte[] getBytes() {
		return (byte[])this.bytes;
	}
}
