/*
 * Hands a raw lva value straight to the cva constructor and adds nothing.
 */
package unnamed;

public final class ValueWrapper extends cva {
	
	public ValueWrapper(lva rawValue) {
        super(rawValue);
    }
}
