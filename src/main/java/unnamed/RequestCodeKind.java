package unnamed;

/**
 * The kinds of activity request the SDK starts, each with its own request code: the kind's offset
 * added to the SDK's base request code.
 */
public enum RequestCodeKind {
    Login(0),
    Share(1),
    Message(2),
    Like(3),
    GameRequest(4),
    AppGroupCreate(5),
    AppGroupJoin(6),
    AppInvite(7),
    DeviceShare(8);

    /** The SDK's base request code, from which each kind's code is offset. */
    public static final int BASE_REQUEST_CODE = 0xface;

    private final int offset;

    RequestCodeKind(int offset) {
        this.offset = offset;
    }

    public int toRequestCode() {
        return BASE_REQUEST_CODE + this.offset;
    }
}
