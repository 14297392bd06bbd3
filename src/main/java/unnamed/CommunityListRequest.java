/*
 * Configures an HTTP request for the community moments list. It requires a logged-in user, targets
 * the /moments/community/list endpoint, logs the request, adds the paging and tag query
 * parameters, then adds trace headers. pageSize is always sent; startKey, tagKey and tagLevel are
 * sent only when non-null.
 */
package unnamed;

import kotlin.Unit;
import io.ktor.client.request.HttpRequestBuilder;

public final class CommunityListRequest implements ConfigBlock {
   public final int pageSize;
   public final Long startKey;
   public final String tagKey;
   public final Integer tagLevel;

   public CommunityListRequest(int pageSize, Integer tagLevel, Long startKey, String tagKey) {
      this.pageSize = pageSize;
      this.startKey = startKey;
      this.tagKey = tagKey;
      this.tagLevel = tagLevel;
   }

   @Override
   public final Object invoke(Object o) {
      HttpRequestBuilder builder = (HttpRequestBuilder) o;
      RequestHelpersKt.requireLoggedIn(builder);
      UrlUtils.applyApi2Endpoint(builder, "/moments/community/list", null, 4);
      RequestLogger.log(builder);
      // A tag key without a level is refused. A warning is logged and null is returned instead of
      // Unit; by then the endpoint has been applied and logged, but no query parameter or trace
      // header has been added.
      if (tagKey != null && tagLevel == null) {
         ErrorLogHelper.warn("When the tag is not null, the tagLevel cannot be null either.");
         return null;
      } else {
         RequestParams.parameter(builder, "pageSize", String.valueOf(pageSize));
         if (startKey != null) {
            RequestParams.parameter(builder, "startKey", String.valueOf(startKey.longValue()));
         }

         if (tagKey != null) {
            RequestParams.parameter(builder, "tagKey", tagKey);
         }

         if (this.tagLevel != null) {
            RequestParams.parameter(builder, "tagLevel", String.valueOf(this.tagLevel.intValue()));
         }

         RequestHelpersKt.addTraceHeaders(builder);
         return Unit.INSTANCE;
      }
   }
}
