package unnamed;

import kotlin.jvm.functions.Function0;

/** Log line for GattCallback.onMtuChanged: the negotiated MTU and the callback's status. */
public final class MtuChangedMessage implements Function0 {
    public final int status;
    public final int mtu;

    public MtuChangedMessage(int status, int mtu) {
        this.status = status;
        this.mtu = mtu;
    }

    @Override
    public final Object invoke() {
        return "MTU changed to " + this.mtu + ". status: " + this.status;
    }
}
