package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.EnumSerializer;

/**
 * Where a verification code is sent: by text message or by email. Names are matched exactly,
 * including case, when parsed from the Flutter side.
 */
@Serializable
public enum SendVerificationCodeChannel {
    sms,
    email;

    public static final Companion Companion = new Companion();
    public static final Lazy $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
            (Function0) () -> new EnumSerializer("SendVerificationCodeChannel", SendVerificationCodeChannel.values()));

    public static final class Companion {
        public final KSerializer serializer() {
            return (KSerializer) $cachedSerializer$delegate.getValue();
        }
    }
}
