/*
 * Completes a suspended request for a slice of the recording list once its command response
 * arrives. invoke logs the response id, then resumes the waiting continuation with the success
 * result. Any other response type is logged with its class name and the continuation is resumed
 * with an empty list instead. Each call resumes the continuation, and resuming one twice throws,
 * so one callback serves one response.
 */
package unnamed;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;
import kotlin.collections.EmptyList;

public final class ListRecordSliceCallback implements ConfigBlock {
  public final PlaybackController owner;
  public final CancellableContinuation continuation;
  public final CoroutineScope logger;

  public ListRecordSliceCallback(
      PlaybackController owner, CancellableContinuation continuation, CoroutineScope logger) {
    this.owner = owner;
    this.continuation = continuation;
    this.logger = logger;
  }

  @Override
  public final Object invoke(Object p0) {
    CommandResponse response = (CommandResponse) p0;
    response.getClass();
    AppHelper helper = AppHelper.ZERO;
    PlaybackController owner = this.owner;
    String message = StringFormat.join(owner.getTag(), " Get listRecord slice response. id: ",
        response.requestId);
    // Logged before the type check, so the id is recorded whatever kind of response came back.
    AppHelper.infoMessage(helper, message, null, 6);
    CancellableContinuation cont = this.continuation;
    if (response instanceof SuccessResponse) {
      cont.resumeWith(((SuccessResponse) response).result);
    } else {
      String error = StringFormat.join(owner.getTag(),
          " Expecting response MediaPlayerSourceGetPlaybackListCommandResponse, but response ",
          Reflection.getOrCreateKotlinClass(response.getClass()).getSimpleName());
      // The logger scope is used only for its class, which serves as the tag for the error log.
      LogUtils.logExceptionFor(this.logger.getClass(), error, null, 2);
      // An empty list rather than an exception lets the waiting caller carry on with no records.
      cont.resumeWith(EmptyList.INSTANCE);
    }

    return Unit.INSTANCE;
  }
}
