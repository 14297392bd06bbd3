package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;

/**
 * State of the Bluetooth bridge: the device's adapter, the context the state receiver is
 * registered with, and the listener told whether the adapter is on after each state change.
 */
public class BluetoothStateHolder {
    /** Context used to register and unregister the receiver; nothing is registered while null. */
    public Context context;
    /** The device's Bluetooth adapter, or null where the device has none. */
    public final BluetoothAdapter adapter;
    /** Told true when the adapter turned on (state 12) and false for any other state. */
    public NvChannelBridgeListener stateListener;
    /** Receives android.bluetooth.adapter.action.STATE_CHANGED and informs stateListener (MultiActionReceiver kind 2). */
    public final BroadcastReceiver receiver = new MultiActionReceiver(this, 2);

    /** The Bluetooth bridge's holder (LazySerializerFactory kind 13): on the SDK's application context. */
    public BluetoothStateHolder() {
        this(ApplicationContextProvider.getContext());
    }

    public BluetoothStateHolder(Context context) {
        this.context = context;
        this.adapter = BluetoothAdapter.getDefaultAdapter();
    }
}
