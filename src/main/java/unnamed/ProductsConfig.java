package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The products resource: nine product lists, looked up in that order by findProduct. */
public final class ProductsConfig {
    public final List<ProductEntry> firstProducts;
    public final List<ProductEntry> secondProducts;
    public final List<ProductEntry> thirdProducts;
    public final List<ProductEntry> fourthProducts;
    public final List<ProductEntry> fifthProducts;
    public final List<ProductEntry> sixthProducts;
    public final List<ProductEntry> seventhProducts;
    public final List<ProductEntry> eighthProducts;
    public final List<ProductEntry> ninthProducts;

    public ProductsConfig(List<ProductEntry> firstProducts, List<ProductEntry> secondProducts, List<ProductEntry> thirdProducts,
            List<ProductEntry> fourthProducts, List<ProductEntry> fifthProducts, List<ProductEntry> sixthProducts,
            List<ProductEntry> seventhProducts, List<ProductEntry> eighthProducts, List<ProductEntry> ninthProducts) {
        this.firstProducts = orEmpty(firstProducts);
        this.secondProducts = orEmpty(secondProducts);
        this.thirdProducts = orEmpty(thirdProducts);
        this.fourthProducts = orEmpty(fourthProducts);
        this.fifthProducts = orEmpty(fifthProducts);
        this.sixthProducts = orEmpty(sixthProducts);
        this.seventhProducts = orEmpty(seventhProducts);
        this.eighthProducts = orEmpty(eighthProducts);
        this.ninthProducts = orEmpty(ninthProducts);
    }

    private static List<ProductEntry> orEmpty(List<ProductEntry> list) {
        return list != null ? list : new ArrayList<>();
    }

    /** The first product, over the nine lists in order, for which matcher answers true; null when none does. */
    public ProductEntry findProduct(ConfigBlock matcher) {
        for (List<ProductEntry> list : Arrays.asList(firstProducts, secondProducts, thirdProducts, fourthProducts,
                fifthProducts, sixthProducts, seventhProducts, eighthProducts, ninthProducts)) {
            for (ProductEntry entry : list) {
                if (Boolean.TRUE.equals(matcher.invoke(entry))) {
                    return entry;
                }
            }
        }
        return null;
    }
}
