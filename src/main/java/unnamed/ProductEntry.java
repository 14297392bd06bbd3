package unnamed;

import java.util.List;

/**
 * One product of the products resource: the device model it belongs to, the product codes it uses and the lens
 * parameters of its camera (DeviceInfoBySerialNumber.lensParams; null when the resource gives none).
 */
public final class ProductEntry {
    public final String model;
    public final List<String> codes;
    public final kotlinx.serialization.json.JsonElement lensParams;

    public ProductEntry(String model, List<String> codes) {
        this(model, codes, null);
    }

    public ProductEntry(String model, List<String> codes, kotlinx.serialization.json.JsonElement lensParams) {
        this.model = model;
        this.codes = codes;
        this.lensParams = lensParams;
    }

    public String toString() {
        return "ProductEntry(model=" + model + ", codes=" + codes + ", lensParams=" + lensParams + ')';
    }
}
