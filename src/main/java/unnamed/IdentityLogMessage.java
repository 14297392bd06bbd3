package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The log lines of IdentityVerification (the last verified identity; its channel and code), built
 * lazily. Moved out of LazyFactory (kinds 10 and 11), whose other kinds are serializer holders.
 */
public final class IdentityLogMessage implements Function0 {
    public final int kind;

    public IdentityLogMessage(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 10:
            default:
                // A null identity is concatenated as the text "null" rather than throwing.
                return "identity: " + ChannelIdentity.last;
            case 11: {
                ChannelIdentity channelIdentity = ChannelIdentity.last;
                // Both fields are null-guarded, so a missing identity yields "channel:null,
                // code=null".
                SendVerificationCodeChannel channelName = channelIdentity != null ? channelIdentity.channel : null;
                String code = channelIdentity != null ? channelIdentity.code : null;
                return "channel:" + channelName + ", code=" + code;
            }
        }
    }

}
