/*
 * Four-argument callable bound to a DeviceIoBridge receiver. invoke casts its arguments to a
 * String, a DevicePropertyKey, a ThrottledCache and a Continuation, then forwards them according
 * to variant: 0 calls the static fetchPropertyFor with the receiver, and every other value calls
 * the instance method fetchProperty.
 */
package unnamed;

import java.io.Serializable;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function4;

public final class DispatchFunction extends ReceiverBoundReference implements Function4 {
    public final int variant;

    public DispatchFunction(int i, Object obj, Class cls, String str, String str2, int i2, int i3) {
        super(i, obj, cls, str, str2, i2);
        // variant is the seventh argument; the first six go to ReceiverBoundReference unchanged.
        this.variant = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object serializable) {
        int i = this.variant;
        switch (i) {
            case 0:
                return DeviceIoBridge.fetchPropertyFor((DeviceIoBridge) this.receiver, (String) obj, (DevicePropertyKey) obj2, (ThrottledCache) obj3, (Continuation) serializable);
            case 1:
                return ((DeviceIoBridge) this.receiver).fetchProperty((String) obj, (DevicePropertyKey) obj2, (ThrottledCache) obj3, (Continuation) serializable);
            default:
                return ((DeviceIoBridge) this.receiver).fetchProperty((String) obj, (DevicePropertyKey) obj2, (ThrottledCache) obj3, (Continuation) serializable);
        }
    }
}
