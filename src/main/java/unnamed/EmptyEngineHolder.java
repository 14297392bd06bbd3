/*
 * DEFAULT is a shared holder built with no channel and no source manager.
 */
package unnamed;

public final class EmptyEngineHolder extends AgoraRtcEngineHolder {
    public static final EmptyEngineHolder DEFAULT = new EmptyEngineHolder(null, null);

    public EmptyEngineHolder(AgoraChannel agoraChannel, AgoraPlaySourceRef sourceManager) {
        super(agoraChannel, sourceManager);
    }
}
