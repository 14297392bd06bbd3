package unnamed;

/**
 * The express-instruction settings source's value check (DeviceExpressInstructionDataSource): the
 * value itself when it is a ResultHolder, else null. Moved out of the merged MappingFunction, where
 * it stood as case 19.
 */
public final class ResultHolderCast implements ConfigBlock {
    @Override
    public Object invoke(Object input) {
        Object result = null;
        return input instanceof ResultHolder ? (ResultHolder) input : result;
    }
}
