/*
 * Abstract base tying StubBase to FlagsContract, with NONE defined as the zero flag value.
 */
package unnamed;

public abstract class BaseFlags extends StubBase implements FlagsContract {
    public static final int NONE = 0;
}
