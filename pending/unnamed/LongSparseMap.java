/*
 * Maps long keys to objects through two parallel arrays, keys and values, whose first size slots
 * are in use. get and put find a slot through fu6.b. A value equal to nea.a marks a slot that get
 * treats as absent and that put may fill in place. When dirty is set, size, keyAt and valueAt
 * first call compactMap, which squeezes those marked slots out. Capacity grows in steps where
 * slots times 8 plus 12 is a power of two.
 */
package unnamed;

import java.util.Arrays;
import kotlin.collections.ArraysKt;

public final class LongSparseMap implements Cloneable {
	public long[] keys;
	public Object[] values;
	public int size;
	public boolean dirty;

	public LongSparseMap() {
		// Smallest (2^n - 12) byte size that holds ten 8-byte entries
		int n = 4;
		int capacity;
		while (true) {
			capacity = 80;
			if (n >= 32) {
				break;
			}
			capacity = (1 << n) - 12;
			if (80 <= capacity) {
				break;
			}
			++n;
		}

		// The loop stops at n = 7, where 128 - 12 = 116 is the first value of at least 80, so both
		// arrays start with 116 / 8 = 14 slots.
		int size = capacity / 8;

		this.keys = new long[size];
		this.values = new Object[size];
	}
	/**
	 * Only the first size values are nulled so the map stops holding those objects; keys are left
	 * as they are, since size bounds every read.
	 */
	public void clear() {
		int n = this.size;
		Object[] values = this.values;

		for (int i = 0;i < n;++i) {
			values[i] = null;
		}

		this.size = 0;
		this.dirty = false;
	}
	public Object get(long key) {
		Object value = null;
		// A non-negative i is the slot of the key; a slot holding nea.a reads as null, the same as
		// an absent key.
		int i = fu6.b(this.keys, this.size, key);

		if (i >= 0) {
			Object value2 = this.values[i];
			if (value2 != nea.a) {
				value = value2;
			}
		}

		return value;
	}
	public long keyAt(int index) {
		int _size = this.size;

		if (index >= 0 && index < _size) {
			if (this.dirty) {
				this.compactMap();
			}

			return this.keys[index];
		}

		// For an index outside 0..size-1 the message goes to ra1.l and, if that returns, 0 is the
		// result.
		ra1.l("Expected index to be within 0..size()-1, but was " + index);
		return 0L;
	}

	@Override
	public Object clone() throws CloneNotSupportedException {
		// super.clone copies size and dirty; the two arrays are cloned so either map can change
		// its slots alone, while the stored value objects stay shared.
		LongSparseMap map = (LongSparseMap) super.clone();
		map.keys = (long[]) this.keys.clone();
		map.values = (Object[]) this.values.clone();
		return map;
	}
	public void put(long key, Object value) {
		int i = fu6.b(this.keys, this.size, key);

		if (i >= 0) {
			this.values[i] = value;
		} else {
			// A negative result becomes the insertion slot through ~i; for example -3 becomes 2.
			i = ~i;
			// If that slot lies inside size and holds the nea.a marker, it is reused without
			// shifting anything.
			if (i < this.size && this.values[i] == nea.a) {
				this.keys[i] = key;
				this.values[i] = value;
			} else {
				// Compacting a full map that has marked slots may free room without growing; the
				// slot is searched again because entries have moved.
				if (this.dirty && this.size >= this.keys.length) {
					this.compactMap();
					i = ~fu6.b(this.keys, this.size, key);
				}

				if (this.size >= this.keys.length) {
					// Example: a full map of 14 needs 15 * 8 = 120 bytes; 116 is too small and 244
					// fits, so the arrays grow to 30 slots.
					int capacity = (this.size + 1) * 8;
					// Round up to the next (2^n - 12) byte size
					for (int n = 4; n < 32; ++n) {
						int candidate = (1 << n) - 12;
						if (capacity <= candidate) {
							capacity = candidate;
							break;
						}
					}

					int size = capacity / 8;

					this.keys = Arrays.copyOf(this.keys, size);
					this.values = Arrays.copyOf(this.values, size);
				}

				// Entries from i up to size move one place right so that slot i is free for the
				// new key.
				int n = this.size - i;
				if (n != 0) {
					System.arraycopy(this.keys, i, this.keys, i + 1, n);
					ArraysKt.copyInto(this.values, this.values, i + 1, i, this.size);
				}

				this.keys[i] = key;
				this.values[i] = value;
				this.size++;
			}
		}
	}

	public int size() {
		if (this.dirty) {
			this.compactMap();
		}

		return this.size;
	}
	private void compactMap() {
		int n = this.size;
		long[] keys = this.keys;
		Object[] values = this.values;
		int o = 0;

		for (int i = 0;i < n;++i) {
			Object v = values[i];

			// Live entries slide left to position o and their old value slots are nulled; keys
			// past the new size are left stale.
			if (v != nea.a) {
				if (i != o) {
					keys[o] = keys[i];
					values[o] = v;
					values[i] = null;
				}

				o++;
			}
		}

		this.dirty = false;
		this.size = o;
	}
	public Object valueAt(int index) {
		int _size = this.size;

		if (index >= 0 && index < _size) {
			if (this.dirty) {
				this.compactMap();
			}

			return this.values[index];
		}

		ra1.l("Expected index to be within 0..size()-1, but was " + index);
		return null;
	}

	@Override
	public String toString() {
		if (this.size() <= 0) {
			return "{}";
		}

		// size() above has already compacted, so this.size agrees with keyAt and valueAt; 28
		// characters per entry only sets the starting buffer size.
		StringBuilder buffer = new StringBuilder(this.size * 28);
		buffer.append('{');

		for (int i = 0; i < this.size; i++) {
			if (i > 0) {
				buffer.append(", ");
			}

			long key = this.keyAt(i);
			buffer.append(key);
			buffer.append('=');
			Object value = this.valueAt(i);

			// A map that holds itself prints a placeholder instead of recursing into its own
			// toString.
			if (value != this) {
				buffer.append(value);
			}
			else {
				buffer.append("(this Map)");
			}
		}

		buffer.append('}');
		return buffer.toString();
	}
}
