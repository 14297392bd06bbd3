package unnamed;

import java.util.Arrays;

public final class ShortArrayBuilder extends GrowableArrayBuilder {
	public short[] buffer;
	public int size;

	// Copy of the filled part of the buffer
	@Override
	public final Object a() {
		return Arrays.copyOf(this.buffer, this.size);
	}

	// Grows the buffer to at least the required capacity, doubling when that is larger
	@Override
	public final void b(int requiredCapacity) {
		short[] current = this.buffer;
		if (current.length < requiredCapacity) {
			// Length 4 with 5 required gives 8, and with 20 required gives 20. A zero-length
			// buffer, or one whose doubled length overflows, grows to exactly the required size.
			int doubled = current.length * 2;
			this.buffer = Arrays.copyOf(current, requiredCapacity < doubled ? doubled : requiredCapacity);
		}
	}

	// Number of elements written so far
	@Override
	public final int d() {
		return this.size;
	}
}
