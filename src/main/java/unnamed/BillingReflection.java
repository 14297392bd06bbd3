package unnamed;

import java.lang.reflect.Method;

/**
 * The Play billing SkuDetailsParams class, its builder class and the builder methods, found by
 * reflection once (CodecSupportProvider.loadBillingReflection) and shared through instance;
 * lock guards finding it.
 */
public final class BillingReflection {
    public static final Object lock = new Object();
    public static volatile BillingReflection instance;

    public Class paramsClass;
    public Class builderClass;
    public Method newBuilderMethod;
    public Method setTypeMethod;
    public Method setSkusListMethod;
    public Method buildMethod;
}
