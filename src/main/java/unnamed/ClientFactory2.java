package unnamed;

/** Turns a 0-based priority index into the 1-based priority kind ScheduleParcelable stores (minus one). */
public final class ClientFactory2 {
    private ClientFactory2() {
    }

    public static int fromIndex(int index) {
        return index + 1;
    }
}
