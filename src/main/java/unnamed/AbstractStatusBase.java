/*
 * Abstract base that joins RemoteInterfaceStub with RemoteInterface and declares a zero default
 * constant.
 */
package unnamed;

public abstract class AbstractStatusBase extends RemoteInterfaceStub implements RemoteInterface {

    public static final int DEFAULT_VALUE = 0;
}
