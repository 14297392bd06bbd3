package unnamed;

/**
 * The result of a channel request, as a flow of results carries it: a success (RevisionedResult, which
 * carries a revision) or another outcome. Comparing two results reads the subclass.
 */
public abstract class ChannelResult {
}
