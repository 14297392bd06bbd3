package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.EnumSerializer;

/**
 * What a verification code is sent for (sendVerificationCode's "action", matched by exact name;
 * SendVerificationCodeRequest sends it to the server). The code names only "bind"
 * (sendBindVerificationCode) and "identify" (IdentityVerification.identify); the others are chosen for the flows that take a code: sign-up,
 * sign-in by code and password reset.
 */
@Serializable
public enum SendVerificationCodeAction {
    register,
    login,
    resetPassword,
    bind,
    identify;

    public static final Companion Companion = new Companion();
    public static final Lazy $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
            (Function0) () -> new EnumSerializer("SendVerificationCodeAction", SendVerificationCodeAction.values()));

    public static final class Companion {
        public final KSerializer serializer() {
            return (KSerializer) $cachedSerializer$delegate.getValue();
        }
    }
}
