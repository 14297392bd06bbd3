/*
 * An HTTP data source failure raised while opening, which keeps the response status code in x and
 * builds its message from that code.
 */
package unnamed;

import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.HttpDataSource;
import java.util.Map;

public final class HttpResponseCodeException extends HttpDataSource.HttpDataSourceException {
    public final int x;
    public HttpResponseCodeException(int i, DataSpec response, Map map) {
        super(KeyBuilder.concat(i, "Response code: "), response, 2004, HttpDataSource.HttpDataSourceException.TYPE_OPEN);
        this.x = i;
    }
}
