/*
 * An immutable request that names a verification-code channel, an action and a target string, with
 * value-based equals and hashCode. The three-argument constructor takes the values directly. The
 * mask-taking constructor restores decoded values and throws when any of the three is missing.
 * serializers holds lazily created serializers for channel and action, plus a null slot for
 * target.
 */
package unnamed;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class SendVerificationCodeRequest {
    public static final SendVerificationCodeRequestCompanion Companion = new SendVerificationCodeRequestCompanion();
    public static final Lazy[] serializers;
    public final SendVerificationCodeChannel channel;
    public final SendVerificationCodeAction action;
    public final String target;

    static {
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        // PUBLICATION mode lets several threads compute a serializer at once, but only the first
        // published result is kept. The null third slot means target has no stored serializer.
        serializers = new Lazy[]{LazyKt.lazy(mode, SendVerificationCodeChannel.Companion::serializer), LazyKt.lazy(mode, SendVerificationCodeAction.Companion::serializer), null};
    }

    // Deserialization constructor; all three fields are required.
    public SendVerificationCodeRequest(int i, SendVerificationCodeChannel sendVerificationCodeChannel, SendVerificationCodeAction sendVerificationCodeDeviceAction, String str) {
        // The mask must have its three low bits set. For example, i = 5 has the channel and target
        // bits but lacks bit value 2 for action, so throwMissingFieldException reports action.
        if (7 != (i & 7)) {
            PluginExceptionsKt.throwMissingFieldException(i, 7, SendVerificationCodeRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.channel = sendVerificationCodeChannel;
        this.action = sendVerificationCodeDeviceAction;
        this.target = str;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SendVerificationCodeRequest)) {
            return false;
        }
        SendVerificationCodeRequest other = (SendVerificationCodeRequest) obj;
        // channel and action are compared by reference, so two requests are equal only when they
        // share the same instances of these values.
        if (this.channel != other.channel) {
            return false;
        }
        if (this.action != other.action) {
            return false;
        }
        if (!Intrinsics.areEqual(this.target, other.target)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines channel, action and target with the usual multiplier of 31 in field order,
        // consistent with equals.
        return (((this.channel.hashCode() * 31) + this.action.hashCode()) * 31) + this.target.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("SendVerificationCodeRequest(channel=");
        stringBuilder.append(this.channel);
        stringBuilder.append(", action=");
        stringBuilder.append(this.action);
        stringBuilder.append(", target=");
        stringBuilder.append(this.target);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    public SendVerificationCodeRequest(SendVerificationCodeChannel channel, SendVerificationCodeAction action, String target) {
        this.channel = channel;
        this.action = action;
        this.target = target;
    }

}
