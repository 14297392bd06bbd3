package unnamed;

/** A session description the app holds: its type (offer, provisional answer, answer, rollback) and its SDP text. */
public final class LocalSdp {
    public final SessionDescriptionType type;
    public final String description;

    public LocalSdp(SessionDescriptionType type, String description) {
        this.type = type;
        this.description = description;
    }

    @Override
    public String toString() {
        return "LocalSdp(type=" + this.type + ", description=" + this.description + ")";
    }
}
