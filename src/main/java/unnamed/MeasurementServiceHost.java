package unnamed;

import android.content.Context;

/**
 * The measurement service host: holds the application context (g), its logger (A) and its
 * worker (B). The static checks k, l and m are called before a component is used: each throws
 * IllegalStateException when the component was never created.
 */
public class MeasurementServiceHost {
    public final Context g;
    public final MeasurementServiceLogger A;
    public final MeasurementWorker B;

    public MeasurementServiceHost(Context context, MeasurementServiceLogger logger, MeasurementWorker worker) {
        this.g = context;
        this.A = logger;
        this.B = worker;
    }

    public static void k(Object component) {
        check(component);
    }

    public static void l(Object component) {
        check(component);
    }

    public static void m(Object component) {
        check(component);
    }

    private static void check(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
