/*
 * Parcelable, read-only list of RecordingSegment items. writeToParcel writes the count, then each
 * segment's fields in a fixed order, with booleans as single bytes. Markers are written as a count
 * followed by type and timestamp pairs. The Parcel constructor reads the count and lets each
 * RecordingSegment read itself, so this write order must match RecordingSegment's parcel
 * constructor.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RecordingSegmentList extends ParcelableBase {
    public static final Parcelable.Creator<RecordingSegmentList> CREATOR = new IndexedParcelCreator(22);
    public final List items;
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int size = this.items.size();
        // A count of zero writes only this int, and the list reads back as empty.
        dest.writeInt(size);

        for (int i = 0; i < size; i++) {
            RecordingSegment item = (RecordingSegment) this.items.get(i);
            dest.writeLong(item.startTime);
            dest.writeByte(item.paused ? (byte) 1 : (byte) 0);
            dest.writeByte((item.muted ? (byte) 1 : (byte) 0));
            dest.writeByte(item.stabilized ? (byte) 1 : (byte) 0);
            List markers = item.markers;
            int markerCount = markers.size();
            dest.writeInt(markerCount);

            for (int mi = 0; mi < markerCount; mi++) {
                RecordingMarker marker = (RecordingMarker) markers.get(mi);
                dest.writeInt(marker.type);
                dest.writeLong(marker.timestamp);
            }


            dest.writeLong(item.endTime);
            dest.writeByte((byte) (item.locked ? 1 : 0));
            dest.writeLong(item.duration);
            dest.writeInt(item.width);
            dest.writeInt(item.height);
            dest.writeInt(item.bitrate);
        }
    }


    public RecordingSegmentList(Parcel parcel) {
        int size = parcel.readInt();
        List result = new ArrayList(size);
        for (int i = 0; i < size; i++) {
            result.add(new RecordingSegment(parcel));
        }

        // Wrapped as unmodifiable, so no segments can be added or removed through items.
        this.items = Collections.unmodifiableList(result);
    }

    public RecordingSegmentList(ArrayList segments) {
        // Wraps the caller's list without copying it, so later changes to segments show through
        // items.
        this.items = Collections.unmodifiableList(segments);
    }

}
