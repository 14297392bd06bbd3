package unnamed;

import java.util.List;

/** One product of the products resource: the device model it belongs to and the product codes it uses. */
public final class ProductEntry {
    public final String model;
    public final List<String> codes;

    public ProductEntry(String model, List<String> codes) {
        this.model = model;
        this.codes = codes;
    }

    public String toString() {
        return "ProductEntry(model=" + model + ", codes=" + codes + ')';
    }
}
