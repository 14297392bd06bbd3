package unnamed;

import java.util.List;

/**
 * A focus and metering request for a camera (what ControlHandle.applyConfig applies): the points to
 * use for auto focus (b), auto exposure (c) and auto white balance (d). A list may be empty, never
 * null.
 */
public final class DeviceMapSnapshot {
    public final List b;
    public final List c;
    public final List d;

    public DeviceMapSnapshot(List afPoints, List aePoints, List awbPoints) {
        this.b = afPoints;
        this.c = aePoints;
        this.d = awbPoints;
    }
}
