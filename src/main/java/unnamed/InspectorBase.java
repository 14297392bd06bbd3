package unnamed;

/**
 * The base type StackInspector extends; StackInspector's callers use only its own static members
 * (getCallerClassName, cache), so the base adds none.
 */
public abstract class InspectorBase {
    protected InspectorBase() {
    }
}
