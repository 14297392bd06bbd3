package unnamed;

import kotlin.jvm.functions.Function2;
import io.ktor.utils.io.WriterJob;
import io.ktor.utils.io.ByteWriteChannel;
import io.ktor.utils.io.ByteChannel;
import kotlinx.serialization.json.JsonBuilder;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;
import kotlin.Unit;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.Continuation;
import java.util.Objects;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

public abstract class ChannelWriting {
  public static final EmptyContinuation exceptionHandler;

  /**
   * Every setting is first copied from Json.Default, so the block only changes what it sets.
   */
  public static Json createJson(ConfigBlock configBlock) {
    return JsonKt.Json(Json.Default, builder -> {
      configBlock.invoke(builder);
      return Unit.INSTANCE;
    });
  }

  /**
   * A null cause starts an asynchronous flushAndClose. Otherwise the channel is closed with the
   * cause at once, and no flush is started.
   */
  public static final void close(ByteWriteChannel channel, Throwable cause) {
    if(cause == null) {
      startCoroutine(new MethodReference(1, channel, ByteWriteChannel.class, "flushAndClose", "flushAndClose(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 3));
      return;
    }
    ((ByteChannel)channel).cancel(cause);
  }

  /**
   * Every coroutine started here completes into the one shared exceptionHandler. BaseContinuationImpl
   * blocks create their own continuation, and other blocks are wrapped.
   */
  public static final void startCoroutine(ConfigBlock block) {
    EmptyContinuation handler = ChannelWriting.exceptionHandler;
    try {
      Resumption.resume(Interception.intercepted(block instanceof BaseContinuationImpl ? ((BaseContinuationImpl)block).create(handler) : new LambdaContinuation(block)), Unit.INSTANCE);
    }
    catch(Throwable throwable) {
      // A failure while starting is passed to the shared handler.
      CoroutineUtils.resumeWithException(handler, throwable);
      throw null;
    }
  }

  /**
   * The byte goes into the buffer first. COROUTINE_SUSPENDED is passed up only if the flush
   * suspends, otherwise the result is Unit.INSTANCE.
   */
  public static final Object writeByte(ByteWriteChannel channel, byte value, Continuation continuation) {
    ByteChannel reader = (ByteChannel)channel;
    reader.getWriteBuffer().writeByte(value);
    Object result = ChannelFlushing.flushIfNeeded(reader, continuation);
    return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
  }

  /**
   * This writes bytes[0, length), so length must not exceed bytes.length.
   */
  public static final Object writeFully(ByteWriteChannel channel, byte[] bytes, int length, Continuation continuation) {
    Object result;
    ByteChannel reader = (ByteChannel)channel;
    reader.getWriteBuffer().write(bytes, 0, length);
    result = ChannelFlushing.flushIfNeeded(reader, continuation);
    return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
  }

  public static final Object writeSource(ByteWriteChannel channel, ByteInput source, Continuation continuation) {
    Object result;
    ByteChannel reader = (ByteChannel)channel;
    reader.getWriteBuffer().writeSource(source);
    result = ChannelFlushing.flushIfNeeded(reader, continuation);
    return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
  }

  /**
   * The closer is attached to the launched job and runs when the job completes.
   */
  public static final WriterJob createChannelWriter(ContextProvider scope, ElementContext context, ByteChannel channel, Function2 block) {
    LoggingExceptionHandler job = BuildersKt.launch(scope, context, CoroutineStart.DEFAULT, new WriterBody(block, channel, null, 1));
    job.onCompletion(new ChannelCloser(channel, 2));
    return new WriterJob(channel, job);
  }

  public static final WriterJob createChannelWriter(ContextProvider scope, ElementContext context, Function2 block) {
    // Each call creates a new ByteChannel, built with false.
    return ChannelWriting.createChannelWriter(scope, context, new ByteChannel(false), block);
  }

  public static WriterJob createChannelWriterDefault(ContextProvider scope, ElementContext context, Function2 block, int mask) {
    // Bit 0 of mask replaces the given context with Dispatchers.getIO(). For example, mask 1 or
    // 3 uses IO, and mask 0 or 2 keeps the given context.
    if((mask & 1) != 0) {
      context = Dispatchers.getIO();
    }
    return ChannelWriting.createChannelWriter(scope, context, block);
  }

  static {
    // One handler instance is shared by every startCoroutine call.
    exceptionHandler = new EmptyContinuation(2);
  }
}
