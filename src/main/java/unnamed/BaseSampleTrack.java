/*
 * Holds the fixed description of one loaded sample track: the data source, its DataSpec, data
 * type, format, selection reason and data, and start and end times. The source is kept only in
 * wrapped form, and each instance takes the next value of a shared counter as its id when it is
 * built.
 */
package unnamed;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;

public abstract class BaseSampleTrack implements TrackSource {
  public final CountingDataSource dataSource;
  public final DataSpec eventLoadContext;
  public final int dataType;
  public final TrackFormat trackFormat;
  public final int trackSelectionReason;
  public final Object trackSelectionData;
  public final long startTimeUs;
  public final long endTimeUs;
  public final long trackId;

  public BaseSampleTrack(DataSource dataSource, DataSpec eventLoadContext, int dataType, TrackFormat trackFormat, int trackSelectionReason, Object trackSelectionData, long startTimeUs, long endTimeUs) {
    // Only the CountingDataSource wrapper is stored; the constructor's own source argument is not
    // kept.
    this.dataSource = new CountingDataSource(dataSource);
    this.eventLoadContext = eventLoadContext;
    this.dataType = dataType;
    this.trackFormat = trackFormat;
    this.trackSelectionReason = trackSelectionReason;
    this.trackSelectionData = trackSelectionData;
    this.startTimeUs = startTimeUs;
    this.endTimeUs = endTimeUs;
    // getAndIncrement hands each new track a different id, drawn from one counter shared by all
    // instances.
    this.trackId = SequenceId.counter.getAndIncrement();
  }
}
