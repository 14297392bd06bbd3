package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The motion zone a device gets when motion detection is switched on and it has none (ActivityStateTracker,
 * for devices whose zone is a list of polygons, SubtitleTrack.groups): one polygon covering the whole picture.
 * CHOSEN: the scale of the polygon's points (0 to 100 across and down); the code does not show it.
 */
public final class MotionZoneDefaults {
    public static final List DEFAULT = Collections.singletonList(new SegmentGroup(Arrays.asList(
            new SizeInfo(0, 0), new SizeInfo(100, 0), new SizeInfo(100, 100), new SizeInfo(0, 100))));

    private MotionZoneDefaults() {
    }
}
