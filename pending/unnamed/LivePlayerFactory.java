package unnamed;

/**
 * Makes the live player bridge of the nv_sdk_live_player_mgr allocPlayer call (DeviceBridgeHandler,
 * kind 1) from the renders RenderRegistry holds for the call: each render is a TextureVideoRenderer
 * (another kind throws ClassCastException); the secondary render may be null.
 */
public final class LivePlayerFactory {
    private LivePlayerFactory() {
    }

    public static LivePlayerBridge create(DeviceInfo device, Object render, Object secondaryRender, String id, RtcSettings settings) {
        return new LivePlayerBridge(device, (TextureVideoRenderer) render, (TextureVideoRenderer) secondaryRender, id, settings);
    }
}
