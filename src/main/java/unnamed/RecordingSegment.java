package unnamed;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * One segment of a RecordingSegmentList. Read from a parcel in the order RecordingSegmentList
 * writes it: start time, the paused, muted and stabilized flags (a byte each), the marker count and
 * each marker's type and timestamp, end time, the locked flag, duration, width, height, bitrate.
 */
public final class RecordingSegment {
    public final long startTime;
    public final boolean paused;
    public final boolean muted;
    public final boolean stabilized;
    public final List markers;
    public final long endTime;
    public final boolean locked;
    public final long duration;
    public final int width;
    public final int height;
    public final int bitrate;

    public RecordingSegment(long startTime, boolean paused, boolean muted, boolean stabilized, List markers, long endTime, boolean locked, long duration, int width, int height, int bitrate) {
        this.startTime = startTime;
        this.paused = paused;
        this.muted = muted;
        this.stabilized = stabilized;
        this.markers = Collections.unmodifiableList(markers);
        this.endTime = endTime;
        this.locked = locked;
        this.duration = duration;
        this.width = width;
        this.height = height;
        this.bitrate = bitrate;
    }

    public RecordingSegment(Parcel parcel) {
        this.startTime = parcel.readLong();
        this.paused = parcel.readByte() == 1;
        this.muted = parcel.readByte() == 1;
        this.stabilized = parcel.readByte() == 1;
        int markerCount = parcel.readInt();
        ArrayList list = new ArrayList(markerCount);
        for (int i = 0; i < markerCount; i++) {
            list.add(new RecordingMarker(parcel.readInt(), parcel.readLong()));
        }
        this.markers = Collections.unmodifiableList(list);
        this.endTime = parcel.readLong();
        this.locked = parcel.readByte() == 1;
        this.duration = parcel.readLong();
        this.width = parcel.readInt();
        this.height = parcel.readInt();
        this.bitrate = parcel.readInt();
    }
}
