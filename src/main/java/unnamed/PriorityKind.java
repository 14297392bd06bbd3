package unnamed;

/** Turns a 0-based priority index into the 1-based priority kind ScheduleParcelable stores (minus one). */
public final class PriorityKind {
    private PriorityKind() {
    }

    public static int fromIndex(int index) {
        return index + 1;
    }
}
