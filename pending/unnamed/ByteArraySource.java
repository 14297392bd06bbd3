/*
 * An HttpClientCall whose body is held in memory. It wraps the given request and response in
 * SavedRequest and SavedResponse objects bound to this call, and the response is given the body
 * bytes. It reports itself seekable and builds content from the same byte array on every
 * getContent call.
 */
package unnamed;

import io.ktor.client.call.HttpClientCall;
import io.ktor.client.HttpClient;

public final class ByteArraySource extends HttpClientCall {
   public final boolean seekable;
   public final byte[] bytes;

   public ByteArraySource(HttpClient client, OutgoingRequest request, ReceivedResponse response, byte[] bytes) {
      super(client);
      this.bytes = bytes;
      this.request = new SavedRequest(this, request, 1);
      this.response = new SavedResponse(this, bytes, response);
      this.seekable = true;
   }

   @Override
   public final boolean isSeekable() {
      return this.seekable;
   }

   @Override
   public final Object getContent() {
      return ByteChannels.of(this.bytes);
   }
}
