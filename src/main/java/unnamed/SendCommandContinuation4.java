package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SendCommandContinuation4 extends ContinuationImpl {
  public final CommandSender commandSender;
  public int label;

  public Object result;

  public SendCommandContinuation4(CommandSender commandSender, Continuation continuation) {
    super(continuation);
    this.commandSender = commandSender;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    Object responseOrCallback = commandSender.sendCommand(null, null, this);
    return responseOrCallback;
  }
}
