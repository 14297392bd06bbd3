/*
 * Sorts a value into one of four tag types by its runtime class.
 */
package unnamed;

public enum ValueType {
	BOOLEAN,	// 0
	STRING, 	// 1
	LONG,		// 2
	DOUBLE; 	// 3

	/**
	 * Tests String first, then Boolean, Long and Double. Any other class, such as Integer, is
	 * reported through ErrorLogHelper and gives null.
	 */
	public static ValueType typeOf(Object obj) {
		if (obj instanceof String) {
			return STRING;
		}
		else if (obj instanceof Boolean) {
			return BOOLEAN;
		}
		else if (obj instanceof Long) {
			return LONG;
		}
		else if (obj instanceof Double) {
			return DOUBLE;
		}
		ErrorLogHelper.report("invalid tag type: " + obj.getClass());
		return null;
	}
}
