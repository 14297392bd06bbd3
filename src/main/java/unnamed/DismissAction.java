package unnamed;

/**
 * The callback a DropdownHost keeps pending on its handler; running it does the host's deferred work.
 */
public interface DismissAction extends Runnable {
}
