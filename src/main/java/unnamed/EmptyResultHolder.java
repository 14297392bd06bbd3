package unnamed;

/**
 * The express-instruction settings source's start value (DeviceExpressInstructionDataSource): a
 * ResultHolder that holds nothing yet. Moved out of the merged MappingFunction, where it stood as
 * case 20.
 */
public final class EmptyResultHolder implements ConfigBlock {
    @Override
    public Object invoke(Object input) {
        ResultHolder holder = new ResultHolder();
        holder.value = null;
        return holder;
    }
}
