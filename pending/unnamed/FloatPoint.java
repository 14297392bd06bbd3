package unnamed;

@zi8
public final class FloatPoint {

    public static final FloatPointCompanion Companion;
    public final float x;
    public final float y;

    static {
        Companion = new FloatPointCompanion();
    }

    public FloatPoint(int seen0, float x0, float y0) {
        // x (bit 0) and y (bit 1) are both required; mask 3 means both were read, otherwise
        // construction does not complete.
        if ((seen0 & 3) != 3) {
            RecordSerializer2 recordSerializer2 = RecordSerializer2.INSTANCE;
            y4b.c(
                      seen0, 3, recordSerializer2.d());
            throw null;
         }
        this.x = x0;
        this.y = y0;
    }

    @Override
    public final String toString() {
        // The text form is the JSON produced by the companion serializer.
        c26 json = c26.d;
        return json.d((n56) Companion.serializer(), this);
    }
}
