package unnamed;

/** What the Scribe (stylus handwriting) channel's calls ask of the text input side. */
public interface ScribeHandler {
    boolean isStylusHandwritingAvailable();

    boolean isFeatureAvailable();

    void startStylusHandwriting();
}
