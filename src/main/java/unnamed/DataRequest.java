package unnamed;

/** A request for data; DataDescriber renders it for log lines. */
public interface DataRequest {
}
