package unnamed;

/**
 * Adds a key and value pair, for example a query parameter.
 */
public interface QueryParameterSink {
    void h(String key, String value) throws java.io.UnsupportedEncodingException;
}
