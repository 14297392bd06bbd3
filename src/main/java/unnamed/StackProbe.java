package unnamed;

/**
 * The class whose name StackInspector's start-up probe compares with the caller class that
 * dalvik.system.VMStack reports; it is only named there, never created.
 */
public final class StackProbe {
    private StackProbe() {
    }
}
