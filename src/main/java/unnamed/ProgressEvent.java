package unnamed;

/** An event of a progress that is under way; InProgressState holds the latest one. */
public interface ProgressEvent {
}
