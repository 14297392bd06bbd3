package unnamed;

/**
 * The app exit record a crash report event's execution may carry (ExecutionValue.appExitInfo, null
 * when there is none); ExecutionValue only compares, hashes and prints it.
 */
public abstract class AppExitInfo {
}
