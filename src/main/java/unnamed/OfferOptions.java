package unnamed;

/** Options for creating an SDP offer: iceRestart, when not null, is passed as the IceRestart constraint. */
public final class OfferOptions {
    public final Boolean iceRestart;

    public OfferOptions(Boolean iceRestart) {
        this.iceRestart = iceRestart;
    }
}
