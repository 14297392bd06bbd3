package unnamed;

/**
 * Picks the product of the products resource that lists a product code (DeviceModelMatcher.findModel
 * passes it to ProductsConfig.findProduct). Moved out of the merged ApiRequestLambda (kind 2).
 */
public final class ProductCodeMatcher implements ConfigBlock {
    public final String param;

    public ProductCodeMatcher(String productCode) {
        this.param = productCode;
    }

    @Override
    public Object invoke(Object obj) {
        return ((ProductEntry) obj).codes.contains(param);
    }
}
