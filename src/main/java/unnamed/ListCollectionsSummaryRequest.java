package unnamed;


/**
 * ListCollectionsSummaryRequest, as ListCollectionsSummaryRequestSerializer reads and writes it: each value is one element of its descriptor; bit (1 << element
 * index) of the seen mask marks it as read, and a missing optional value is left empty.
 */
public final class ListCollectionsSummaryRequest {
    public final Integer tagLevel;
    public final String tagKey;
    public final String sort;
    public final String order;
    public final String region;

    /** The deserializing constructor: every value is optional. */
    public ListCollectionsSummaryRequest(int seen, Integer tagLevel, String tagKey, String sort, String order, String region) {
        this.tagLevel = (seen & 2) != 0 ? tagLevel : null;
        this.tagKey = (seen & 1) != 0 ? tagKey : null;
        this.sort = (seen & 4) != 0 ? sort : null;
        this.order = (seen & 8) != 0 ? order : null;
        this.region = (seen & 16) != 0 ? region : null;
    }
}
