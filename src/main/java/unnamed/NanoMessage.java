/*
 * Base for self-serializing messages. toArray sizes a buffer from getSerializedSize, lets writeTo
 * fill it through CodedOutput, and checks that the whole buffer was written.
 */
package unnamed;

import java.io.IOException;

public abstract class NanoMessage {
	
	/**
	 * transient keeps the cached size out of Java serialization.
	 */
	protected transient int cachedSize;

	public final byte[] toArray() {
		try {
			int size = getSerializedSize();
			byte[] bytes = new byte[size];
			CodedOutput output = new CodedOutput(bytes, size);
			writeTo(output);
			// A short write throws IllegalStateException. An IOException is reported through Check
			// and yields null.
			if (size - output.position != 0) {
		         throw new IllegalStateException("Did not write as much data as expected.");
      }
			return bytes;
		} catch (IOException e) {
			Check.reportFailure(Strings.join("Serializing ", this.getClass().getName(), " to a byte array threw an IOException (should never happen)."), e);
			return null;
		}
	 }

	public abstract void writeTo(CodedOutput output) throws OutputWriteException;

	public abstract int computeSize(SizeSchema schema);

	public abstract int getSerializedSize();
}
