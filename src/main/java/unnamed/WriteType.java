package unnamed;

/** How a BLE characteristic write is sent. */
public enum WriteType {
    WithResponse,
    WithoutResponse
}
