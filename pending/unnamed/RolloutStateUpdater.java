/*
 * Turns a rollouts state into capped rollout records and stores them on the recorder's rollout
 * list. When the list reports a change, a snapshot is persisted on the disk worker, and a debug
 * line is then logged.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class RolloutStateUpdater {
  public final AudioRecorder rolloutSource;

  public RolloutStateUpdater(AudioRecorder rolloutSource) {
    this.rolloutSource = rolloutSource;
  }

  public final void updateRolloutAssignments(RolloutsState state) {
    AudioRecorder source = this.rolloutSource;
    HashSet assignments = state.rolloutAssignments;
    // The list is presized to the set's size, or 10 when the size is not known.
    ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(assignments, 10));
    for (RolloutEntry entry : (HashSet<RolloutEntry>) assignments) {
      RolloutEntryValue value = (RolloutEntryValue) entry;
      String rolloutId = value.rolloutId;
      String parameterKey = value.parameterKey;
      String parameterValue = value.parameterValue;
      String variantId = value.variantId;
      long templateVersion = value.templateVersion;
      EntryEncoder encoder = RolloutEntries.encoder;
      // parameter values are capped at 256 characters
      if (parameterValue.length() > 256) {
        // For example, a 300-character value keeps only its first 256 characters.
        parameterValue = parameterValue.substring(0, 256);
      }
      list.add(new RolloutRecord(rolloutId, parameterKey, parameterValue, variantId, templateVersion));
    }
    RolloutList rollouts = (RolloutList) source.rolloutList;
    // Replacing the list and taking its snapshot happen under one lock, so the persisted snapshot
    // matches the list that was just set.
    synchronized (rollouts) {
      // Persisting runs only when replaceAll returns true, so an unchanged list causes no disk
      // write.
      if (((RolloutList) source.rolloutList).replaceAll(list)) {
        List snapshot = ((RolloutList) source.rolloutList).snapshot();
        ((java.util.concurrent.ExecutorService) ((BackgroundWorkers) source.workers).diskWorker).submit(new RolloutPersistTask(source, snapshot, 0));
      }
    }
    if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
      // The debug line is logged whether or not the list changed.
      Log.d("FirebaseCrashlytics", "Updated Crashlytics Rollout State", null);
    }
  }
}
