package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.EnumSerializer;

/**
 * Builds the serializer of ThirdPartyLoginRequest's vendor (its lazy child serializer slot 0): the
 * LoginVendor enum, written by name. The number is the slot's kind as the request passes it.
 */
public final class LoginVendorSerializerSupplier implements Function0<Object> {
    private final int kind;

    public LoginVendorSerializerSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new EnumSerializer("unnamed.LoginVendor", LoginVendor.values());
    }
}
