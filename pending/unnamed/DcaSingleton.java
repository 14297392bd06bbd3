/*
 * Exposes one shared MeasurementFlags2 through a Supplier: the static INSTANCE owns a
 * SupplierOfInstance wrapping a flags object made in the constructor, and get returns the holder's
 * value cast back to MeasurementFlags2.
 */
package unnamed;

public final class DcaSingleton implements Supplier {

    public static final DcaSingleton INSTANCE;
    public final SupplierOfInstance holder;

    public DcaSingleton() {
        MeasurementFlags2 closer = new MeasurementFlags2();
        this.holder = new SupplierOfInstance(closer);
    }

    @Override
    public Object get() {
        MeasurementFlags2 flags = (MeasurementFlags2) this.holder.value;
        return flags;
    }

    static {
        DcaSingleton instance = new DcaSingleton();
        INSTANCE = instance;
    }
}
