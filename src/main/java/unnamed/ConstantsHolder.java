/*
 * Holds one shared default ConstantsObject, created when the class is initialised.
 */
package unnamed;

public abstract class ConstantsHolder {
    public static final ConstantsObject DEFAULT = new ConstantsObject();
}
