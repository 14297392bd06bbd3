package unnamed;

/**
 * The OTA-status settings source's second block (OtaStatusInfoDataSourceFactory): requires its
 * argument to be a String (throws on null) and gives no value. Moved out of the merged
 * SwitchedFunction, where it stood as kind 1.
 */
public final class ModelStateKeyCheck implements ConfigBlock {
    @Override
    public Object invoke(Object object) {
        ((String) object).getClass();
        return null;
    }
}
