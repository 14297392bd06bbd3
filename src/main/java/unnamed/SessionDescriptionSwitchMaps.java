/*
 * Two tables indexed by enum ordinal give the local SessionDescriptionType and WebRTC's
 * SessionDescription.Type the same case numbers: 1 for offer, 2 for pranswer, 3 for answer and 4
 * for rollback. A switch over either enum can then branch on one shared number, and ordinals not
 * set here stay 0.
 */
package unnamed;

import org.webrtc.SessionDescription;

public abstract class SessionDescriptionSwitchMaps {
    public static final /* synthetic */ int[] $SwitchMap$unnamed$SessionDescriptionType;
    public static final /* synthetic */ int[] $SwitchMap$org$webrtc$SessionDescription$Type;

    static {
        int[] typeArr = new int[SessionDescriptionType.values().length];
        $SwitchMap$unnamed$SessionDescriptionType = typeArr;
        // Each store sits in its own try, so an enum constant missing at runtime raises
        // NoSuchFieldError and leaves that slot 0 instead of failing class initialisation.
        try {
            typeArr[SessionDescriptionType.Offer.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$unnamed$SessionDescriptionType[SessionDescriptionType.Pranswer.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            $SwitchMap$unnamed$SessionDescriptionType[SessionDescriptionType.Answer.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            $SwitchMap$unnamed$SessionDescriptionType[SessionDescriptionType.Rollback.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        int[] iArr = new int[SessionDescription.Type.values().length];
        $SwitchMap$org$webrtc$SessionDescription$Type = iArr;
        try {
            iArr[SessionDescription.Type.OFFER.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            // This is written before PRANSWER, but each slot is keyed by ordinal, so the order
            // does not affect the table.
            $SwitchMap$org$webrtc$SessionDescription$Type[SessionDescription.Type.ANSWER.ordinal()] = 3;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            $SwitchMap$org$webrtc$SessionDescription$Type[SessionDescription.Type.PRANSWER.ordinal()] = 2;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            $SwitchMap$org$webrtc$SessionDescription$Type[SessionDescription.Type.ROLLBACK.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
    }
}
