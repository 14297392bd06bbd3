package unnamed;

import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Registers one product of the products resource: each of its codes is mapped to the model it names
 * (DeviceModel.modelsByCode). byName holds the known models by name, byCode the models already claiming
 * each code; a product naming an unknown model is skipped. verbose logs each registration.
 */
public final class ModelRegistrar implements ConfigBlock {
    private final int kind;
    private final Map byName;
    private final Map byCode;
    private final boolean verbose;

    public ModelRegistrar(int kind, Map byName, Map byCode, boolean verbose) {
        this.kind = kind;
        this.byName = byName;
        this.byCode = byCode;
        this.verbose = verbose;
    }

    @Override
    public Object invoke(Object argument) {
        ProductEntry product = (ProductEntry) argument;
        DeviceModel model = product.model != null ? (DeviceModel) byName.get(product.model) : null;
        if (model == null) {
            AppHelper.warnMessage("Product model not found: " + product);
            return null;
        }
        if (product.codes == null) {
            return null;
        }
        for (String code : product.codes) {
            Set claimed = (Set) byCode.get(code);
            if (claimed == null) {
                claimed = new LinkedHashSet();
                byCode.put(code, claimed);
            }
            claimed.add(model);
            DeviceModel.registryLock.lock();
            try {
                DeviceModel.modelsByCode.put(code, model);
            } finally {
                DeviceModel.registryLock.unlock();
            }
            if (verbose) {
                AppHelper.infoMessage("product code " + code + " -> model " + model.name);
            }
        }
        return null;
    }
}
