/*
 * Exposes one shared constant array of eleven int values.
 */
package unnamed;

public abstract class ComponentStyleables {
    public static final int[] ATTRS = {16842948, 16842993, 2130903222, 2130903223, 2130903224, 2130903225, 2130903226, 2130903270, 2130903345, 2130903367, 2130903380};
}
