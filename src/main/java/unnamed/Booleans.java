package unnamed;

/** Turns a 0-based type index into the 1-based type kind ScheduleParcelable stores (minus one). */
public final class Booleans {
    private Booleans() {
    }

    public static int fromIndex(int index) {
        return index + 1;
    }
}
