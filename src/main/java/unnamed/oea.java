package unnamed;

/** Holder of the parcel-reading flag that RemoteInterfaceStub reads before checking a parcel is consumed. */
public final class oea {
    public static final int a = 0;

    private oea() {
    }
}
