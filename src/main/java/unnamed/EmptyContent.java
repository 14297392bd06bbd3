/*
 * Content with no body, reporting length 0. Every EmptyContent is equal to every other one.
 */
package unnamed;

public final class EmptyContent extends ContentBase {
	public static final EmptyContent INSTANCE = new EmptyContent();

	@Override
	public final Long getContentLength() {
		return 0L;
	}

	@Override
	public final boolean equals(final Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof EmptyContent)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// A constant hash matches equals, which treats all instances as equal.
		return 1450860306;
	}

	@Override
	public final String toString() {
		return "EmptyContent";
	}
}
