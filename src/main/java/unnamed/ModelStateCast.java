package unnamed;

/**
 * The OTA-status settings source's value check (OtaStatusInfoDataSourceFactory): the value itself
 * when it is a ModelState, else null. Moved out of the merged SwitchedFunction, where it stood as
 * kind 0.
 */
public final class ModelStateCast implements ConfigBlock {
    @Override
    public Object invoke(Object object) {
        Object match = null;
        // getClass() is used only to throw NullPointerException on null input; its result
        // is discarded.
        object.getClass();
        // Returns null instead of throwing when the object is some other type.
        if (object instanceof ModelState) {
            match = (ModelState) object;
        }
        return match;
    }
}
