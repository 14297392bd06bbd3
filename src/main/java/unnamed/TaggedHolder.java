package unnamed;

import java.util.Map;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.text.Regex;
import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;

/**
 * A value held with a tag. Kind 14 holds the continuation of PeerHolder.createOffer and observes
 * that offer: a created description resumes the continuation with it as a LocalSdp, a failure
 * resumes it with the error. The regex form holds a compiled pattern (value) with the names of its
 * groups (tag), as HostPatterns keeps its host matcher.
 */
public final class TaggedHolder implements SdpObserver {
    public final Object value;
    public final Object tag;
    public final int kind;

    public TaggedHolder(Object value, int kind) {
        this.value = value;
        this.tag = null;
        this.kind = kind;
    }

    public TaggedHolder(Regex regex, Map groups) {
        this.value = regex;
        this.tag = groups;
        this.kind = 0;
    }

    @Override
    public void onCreateSuccess(SessionDescription sdp) {
        SessionDescriptionType type;
        switch (sdp.type) {
            case OFFER:
                type = SessionDescriptionType.Offer;
                break;
            case PRANSWER:
                type = SessionDescriptionType.Pranswer;
                break;
            case ANSWER:
                type = SessionDescriptionType.Answer;
                break;
            default:
                type = SessionDescriptionType.Rollback;
                break;
        }
        ((Continuation) this.value).resumeWith(new LocalSdp(type, sdp.description));
    }

    @Override
    public void onCreateFailure(String error) {
        // The SDP error text is kept in the failure message.
        ((Continuation) this.value).resumeWith(ResultKt.createFailure(new RuntimeException("Creating SDP failed: " + error)));
    }

    @Override
    public void onSetSuccess() {
        ((Continuation) this.value).resumeWith(Unit.INSTANCE);
    }

    @Override
    public void onSetFailure(String error) {
        ((Continuation) this.value).resumeWith(ResultKt.createFailure(new RuntimeException("Setting SDP failed: " + error)));
    }
}
