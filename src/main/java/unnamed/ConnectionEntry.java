package unnamed;

import kotlinx.coroutines.Job;

/** One ConnectionCache slot: the job that currently owns the key, or null when none has claimed it. */
public final class ConnectionEntry {
    public Job job;
}
