package unnamed;

import kotlin.Unit;

/**
 * FieldSelector's ids 27 and 28, moved out of that merged class: the A4x request plugin's
 * configuration block (a new client builder on the plugin's config) and its instance check. They
 * belong to the ktor plugin copy HttpInterceptHolder and stay pending with it; nothing builds them.
 */
public final class HttpInterceptConfigBlock implements ConfigBlock {
    public final int id;

    public HttpInterceptConfigBlock(int n) {
        this.id = n;
    }

    @Override
    public final Object invoke(Object object) {
        Unit unit = Unit.INSTANCE;
        switch (this.id) {
            default: {
                object.getClass();
                // Another type gives null rather than an exception. Only null input throws.
                return object instanceof MarkerHolder ? (MarkerHolder)object : null;
            }
            case 27: {
                HttpInterceptHolder httpInterceptHolder = (HttpInterceptHolder)object;
                httpInterceptHolder.getClass();
                // Each call installs a new config and replaces any earlier one.
                httpInterceptHolder.config = new HttpClientBuilder(3);
                return unit;
            }
        }
    }
}
