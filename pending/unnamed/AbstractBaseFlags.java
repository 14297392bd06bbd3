/*
 * Abstract type joining RemoteInterfaceStub with ConfigProvider, exposing a zero DEFAULT_VALUE
 * constant.
 */
package unnamed;

public abstract class AbstractBaseFlags extends RemoteInterfaceStub implements ConfigProvider {
    public static final int DEFAULT_VALUE = 0;
}
