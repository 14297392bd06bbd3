package unnamed;

/**
 * The accessibility channel as its message handler (DispatchHolder's accessibility role) sees it: the
 * holder of the accessibility bridge that tooltip, announce, tap, focus and long-press messages go to.
 * bridgeHolder is null while no bridge is attached; messages are then answered without effect.
 */
public final class Config2 {
    public BridgeHolder bridgeHolder;
}
