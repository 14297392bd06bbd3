package unnamed;

/** A WeChat share handler bound to an Android context (ContextBoundProvider): the ShareHandler it is handed as. */
public interface ContextComponent extends ShareHandler {
}
