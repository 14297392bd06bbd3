/*
 * Runs a pooled decoder in one of three modes chosen by decoderType: video through a reflectively
 * created FFmpeg proxy, bitmaps, or subtitles. The client takes a free input with
 * dequeueInputBuffer and hands it back filled through queueInputBuffer. decodeNextBuffer waits on
 * lock until an input is queued and an output is free, decodes the pair and queues the result for
 * dequeueOutputBuffer; outputs come back through releaseOutputBuffer. flush recycles pending
 * inputs and drops ready outputs, while release stops and joins the thread started in the
 * constructor, then frees the FFmpeg state. Pools, queues, flags and the stored error are read and
 * written under lock.
 */
package unnamed;

import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import com.google.common.base.Preconditions;

public final class FfmpegVideoDecoder implements TickCallback, Listener {
    /**
     * The input handed out by dequeueInputBuffer and not yet queued; at most one is out at a time,
     * enforced by checkState there and checkArgument in queueInputBufferInternal.
     */
    public InputBuffer currentInputBuffer;
    /**
     * Once set, dequeueInputBuffer, queueInputBuffer and dequeueOutputBuffer rethrow it on every
     * call; no shown code resets it to null.
     */
    public ClientException decodeException;
    public final HybridHelper1 decodeThread;
    /**
     * Set by flush and consumed by decodeNextBuffer, which passes it to decode as resetDecoder and
     * clears it; if it is set again while a decode runs, that output is released instead of
     * delivered.
     */
    public boolean flushed;
    public boolean released;
    /**
     * Counts decode-only outputs dropped since the last delivered one; the next delivered output
     * carries the count and the counter returns to 0.
     */
    public int skippedOutputBufferCount;
    // 0: ffmpeg video, 1: bitmaps, other: subtitles
    public int decoderType;
    public final Object lock = new Object();
    /**
     * -9223372036854775807 means no start time is set; with a set value, earlier inputs are still
     * decoded but marked decodeOnly and never delivered.
     */
    public long outputStartTimeUs = -9223372036854775807L;
    public final ArrayDeque queuedInputBuffers = new ArrayDeque();
    public final ArrayDeque availableOutputBuffers = new ArrayDeque();
    /**
     * Used as a stack: the first availableInputBufferCount slots hold free buffers, taking pops
     * from the top and returning pushes onto it. outputBuffers works the same way with
     * availableOutputBufferCount.
     */
    public final InputBuffer[] availableInputBuffers;
    public int availableInputBufferCount = 0;
    public final OutputBuffer[] outputBuffers;
    public int availableOutputBufferCount = 0;
    public Object decoderContext;

    /**
     * Overwrites every slot of both caller-supplied arrays with new buffers of the mode's type and
     * marks them all free, so the array lengths set the pool sizes. The thread is started last,
     * before any delegating constructor sets decoderContext.
     */
    private FfmpegVideoDecoder(int decoderType, InputBuffer[] inputBuffers, OutputBuffer[] outputBuffers) {
        this.decoderType = decoderType;
        this.availableInputBuffers = inputBuffers;
        int length = inputBuffers.length;
        this.availableInputBufferCount = length;
        for (int i = 0; i < length; i++) {
            InputBuffer inputBuffer;
            switch (this.decoderType) {
                case 0:
                case 1:
                    inputBuffer = new InputBuffer(1);
                    break;
                default:
                    inputBuffer = new SubtitleInputBuffer(1);
                    break;
            }
            this.availableInputBuffers[i] = inputBuffer;
        }
        this.outputBuffers = outputBuffers;
        this.availableOutputBufferCount = outputBuffers.length;
        for (int i2 = 0; i2 < this.availableOutputBufferCount; i2++) {
            OutputBuffer outputBuffer;
            switch (this.decoderType) {
                case 0:
                    outputBuffer = new FfmpegOutputBuffer(this);
                    break;
                case 1:
                    outputBuffer = new BitmapLoadTask(this);
                    break;
                default:
                    outputBuffer = new SubtitleTask(this);
                    break;
            }
            this.outputBuffers[i2] = outputBuffer;
        }
        this.decodeThread = new HybridHelper1(this);
        this.decodeThread.start();
    }

    public FfmpegVideoDecoder(InputBuffer[] inputBuffers, OutputBuffer[] outputBuffers) {
        this(0, inputBuffers, outputBuffers);
    }

    /**
     * Video mode: builds the FFmpeg proxy by reflection and then calls init. If the instance
     * cannot be constructed, this constructor throws RuntimeException even though the decode
     * thread is already running.
     */
    public FfmpegVideoDecoder(InputBuffer[] inputBuffers, FfmpegOutputBuffer[] outputBuffers) {
        this(0, inputBuffers, outputBuffers);
        Log.i("FfmpegVideoDecoder", "create FfmpegVideoDecoder");
        FfmpegProxy ffmpegProxy = new FfmpegProxy();
        Object instance;
        try {
            instance = ffmpegProxy.instance = FfmpegProxy.proxyClass.getDeclaredConstructor().newInstance();
        } catch (IllegalAccessException | IllegalArgumentException | InstantiationException | InvocationTargetException | NoSuchMethodException | SecurityException e) {
            throw new RuntimeException(e);
        }
        this.decoderContext = ffmpegProxy;
        try {
            // An init failure is logged and stored as the decode error, thrown on the client's
            // next queue or dequeue call. Each later decode call that fails is also logged and
            // leaves its output buffer unfilled.
            FfmpegProxy.initMethod.invoke(instance, 0);
        } catch (Exception e) {
            Log.e("NetvueFfmpegProxy", "initDecoder failed");
            synchronized (this.lock) {
                this.decodeException = createDecodeError(e);
            }
        }
    }

    public FfmpegVideoDecoder(ErrorLogHelper bitmapFactory) {
        // Bitmap mode with one input and one output buffer, so at most one image is in flight.
        this(1, new InputBuffer[1], new BitmapLoadTask[1]);
        this.decoderContext = bitmapFactory;
    }

    public FfmpegVideoDecoder(String name, SubtitleDecoder subtitleDecoder) {
        // Subtitle mode with two buffers of each kind; each input gets 1024 bytes of write space
        // up front, and the state check holds because no buffer has been handed out yet.
        this(2, new SubtitleInputBuffer[2], new Task[2]);
        Preconditions.checkState(this.availableInputBufferCount == this.availableInputBuffers.length);
        for (InputBuffer inputBuffer : this.availableInputBuffers) {
            inputBuffer.ensureSpaceForWrite(1024);
        }
        this.decoderContext = subtitleDecoder;
    }

    @Override
    public void onTick(long tickMs) {
    }

    /**
     * Accepts only the buffer last handed out, appends it to the decode queue and wakes the
     * waiting thread if an output slot is free; the isEmpty test is always false right after
     * addLast.
     */
    public final void queueInputBufferInternal(InputBuffer inputBuffer) {
        try {
            synchronized (this.lock) {
                if (this.decodeException != null) {
                    throw this.decodeException;
                }
                Preconditions.checkArgument(inputBuffer == this.currentInputBuffer);
                this.queuedInputBuffers.addLast(inputBuffer);
                if (!this.queuedInputBuffers.isEmpty() && this.availableOutputBufferCount > 0) {
                    this.lock.notify();
                }
                this.currentInputBuffer = null;
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Wraps a failure in the mode's exception type: SdkException for bitmaps, DecoderException for
     * subtitles, a plain ClientException for video.
     */
    public final ClientException createDecodeError(Throwable cause) {
        switch (this.decoderType) {
            case 1:
                return new SdkException("Unexpected decode error", cause);
            case 2:
                return new DecoderException("Unexpected decode error", cause);
            default:
                return new ClientException(cause);
        }
    }

    /**
     * Clears the buffer, pushes it back on the free output stack, and wakes the decode thread when
     * an input was waiting only for an output slot.
     */
    public final void releaseOutputBufferInternal(OutputBuffer outputBuffer) {
        synchronized (this.lock) {
            outputBuffer.clear();
            this.outputBuffers[this.availableOutputBufferCount] = outputBuffer;
            this.availableOutputBufferCount++;
            if (!this.queuedInputBuffers.isEmpty() && this.availableOutputBufferCount > 0) {
                this.lock.notify();
            }
        }
    }

    /**
     * Performs one decode step. It takes an input and an output under the lock, decodes outside
     * it, then delivers, drops or recycles the output and returns the input to the free stack.
     * Returns false when released or when decoding yields an error, which is stored; on that error
     * return neither buffer is put back in its pool.
     */
    public final boolean decodeNextBuffer() {
        try {
            boolean canceledOutputBuffer;
            ClientException decodeException;
            InputBuffer inputBuffer;
            OutputBuffer outputBuffer;
            boolean wasFlushed;
            synchronized (this.lock) {
                // The loop re-checks the condition after each wake, so spurious wakeups and
                // notifies meant for other states just wait again.
                while (!this.released) {
                    if ((!this.queuedInputBuffers.isEmpty()) && this.availableOutputBufferCount > 0) {
                        break;
                    }
                    this.lock.wait();
                }
                if (this.released) {
                    return false;
                }
                inputBuffer = (InputBuffer) this.queuedInputBuffers.removeFirst();
                OutputBuffer[] outputBufferArr = this.outputBuffers;
                int i = this.availableOutputBufferCount - 1;
                this.availableOutputBufferCount = i;
                outputBuffer = outputBufferArr[i];
                // Reading and clearing flushed together means only the first input after a flush
                // decodes with resetDecoder true.
                wasFlushed = this.flushed;
                this.flushed = false;
            }
            // An input with flag 4 is not decoded: the output receives only flag 4 and keeps no
            // timestamp from the input.
            if (inputBuffer.hasFlag(4)) {
                outputBuffer.addFlag(4);
            } else {
                outputBuffer.timeUs = inputBuffer.timeUs;
                if (inputBuffer.hasFlag(134217728)) {
                    outputBuffer.addFlag(134217728);
                }
                long inputTimeUs = inputBuffer.timeUs;
                synchronized (this.lock) {
                    long startTimeUs = this.outputStartTimeUs;
                    // Example: with outputStartTimeUs 5000000, an input at 4000000 gives
                    // canceledOutputBuffer true, so its output is decoded, then counted as skipped
                    // and released.
                    canceledOutputBuffer = startTimeUs != -9223372036854775807L && inputTimeUs < startTimeUs;
                }
                if (canceledOutputBuffer) {
                    outputBuffer.decodeOnly = true;
                }
                try {
                    decodeException = decode(inputBuffer, outputBuffer, wasFlushed);
                } catch (RuntimeException e) {
                    decodeException = createDecodeError(e);
                } catch (OutOfMemoryError e2) {
                    decodeException = createDecodeError(e2);
                }
                if (decodeException != null) {
                    synchronized (this.lock) {
                        this.decodeException = decodeException;
                    }
                    return false;
                }
            }
            synchronized (this.lock) {
                // flushed being true here means flush ran during this decode, so the stale output
                // is released rather than queued.
                if (this.flushed) {
                    outputBuffer.releaseBuffer();
                } else if (outputBuffer.decodeOnly) {
                    this.skippedOutputBufferCount++;
                    outputBuffer.releaseBuffer();
                } else {
                    // Example: three decode-only outputs followed by a normal one give that output
                    // skippedBufferCount 3 and reset the counter to 0.
                    outputBuffer.skippedBufferCount = this.skippedOutputBufferCount;
                    this.skippedOutputBufferCount = 0;
                    this.availableOutputBuffers.addLast(outputBuffer);
                }
                // The input is cleared and returned even for end-of-stream and dropped outputs.
                inputBuffer.clear();
                InputBuffer[] inputBufferArr = this.availableInputBuffers;
                int i2 = this.availableInputBufferCount;
                this.availableInputBufferCount = i2 + 1;
                inputBufferArr[i2] = inputBuffer;
            }
            return true;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public final Object dequeueInputBuffer() {
        try {
            synchronized (this.lock) {
                if (this.decodeException != null) {
                    throw this.decodeException;
                }
                // Calling again before queueing the previous buffer fails this check; null means
                // every input is queued or being decoded.
                Preconditions.checkState(this.currentInputBuffer == null);
                if (this.availableInputBufferCount == 0) {
                    return null;
                }
                InputBuffer[] inputBufferArr = this.availableInputBuffers;
                int i = this.availableInputBufferCount - 1;
                this.availableInputBufferCount = i;
                InputBuffer inputBuffer = inputBufferArr[i];
                this.currentInputBuffer = inputBuffer;
                return inputBuffer;
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public final void queueInputBuffer(Object inputBuffer) {
        queueInputBufferInternal((InputBuffer) inputBuffer);
    }

    @Override
    public final OutputBuffer dequeueOutputBuffer() {
        try {
            synchronized (this.lock) {
                if (this.decodeException != null) {
                    throw this.decodeException;
                }
                // Outputs come out in the order decodeNextBuffer finished them; null just means
                // none is ready yet.
                if (!this.availableOutputBuffers.isEmpty()) {
                    return (OutputBuffer) this.availableOutputBuffers.removeFirst();
                }
            }
            return null;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public void releaseOutputBuffer(OutputBuffer outputBuffer) {
        switch (this.decoderType) {
            case 0:
                releaseOutputBufferInternal((FfmpegOutputBuffer) outputBuffer);
                return;
            default:
                releaseOutputBufferInternal(outputBuffer);
                return;
        }
    }

    @Override
    public final void flush() {
        synchronized (this.lock) {
            this.flushed = true;
            this.skippedOutputBufferCount = 0;
            if (this.currentInputBuffer != null) {
                this.currentInputBuffer.clear();
                InputBuffer[] inputBufferArr = this.availableInputBuffers;
                int i = this.availableInputBufferCount;
                this.availableInputBufferCount = i + 1;
                inputBufferArr[i] = this.currentInputBuffer;
                this.currentInputBuffer = null;
            }
            while (!this.queuedInputBuffers.isEmpty()) {
                InputBuffer inputBuffer = (InputBuffer) this.queuedInputBuffers.removeFirst();
                inputBuffer.clear();
                InputBuffer[] inputBufferArr2 = this.availableInputBuffers;
                int i2 = this.availableInputBufferCount;
                this.availableInputBufferCount = i2 + 1;
                inputBufferArr2[i2] = inputBuffer;
            }
            while (!this.availableOutputBuffers.isEmpty()) {
                ((OutputBuffer) this.availableOutputBuffers.removeFirst()).releaseBuffer();
            }
        }
    }

    /**
     * Sets released and wakes the waiting thread, then joins it. If interrupted while joining, it
     * restores the interrupt flag and returns, possibly before the thread has stopped.
     */
    public final void stopDecodeThread() {
        synchronized (this.lock) {
            this.released = true;
            this.lock.notify();
        }
        try {
            this.decodeThread.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    @Override
    public void release() {
        // Stopping the thread first keeps decode calls off the proxy while it is released, as long
        // as the join completed; a failed native release is only logged.
        stopDecodeThread();
        if (this.decoderType == 0) {
            FfmpegProxy ffmpegProxy = (FfmpegProxy) this.decoderContext;
            ffmpegProxy.getClass();
            try {
                FfmpegProxy.releaseMethod.invoke(ffmpegProxy.instance, (Object[]) null);
            } catch (Exception e) {
                Log.e("NetvueFfmpegProxy", "releaseDecoder failed");
            }
        }
    }

    @Override
    public final void setOutputStartTimeUs(long outputStartTimeUs) {
        synchronized (this.lock) {
            // The start time may change only while every input buffer is free or a flush is
            // pending; otherwise checkState throws.
            Preconditions.checkState(this.availableInputBufferCount == this.availableInputBuffers.length || this.flushed);
            this.outputStartTimeUs = outputStartTimeUs;
        }
    }

    /**
     * Decodes one input into one output for the current mode and returns an error to store, or
     * null on success. Only the subtitle path reads resetDecoder.
     */
    public final ClientException decode(InputBuffer inputBuffer, OutputBuffer outputBuffer, boolean resetDecoder) {
        byte[] decodedData;
        switch (this.decoderType) {
            case 1:
                BitmapLoadTask task = (BitmapLoadTask) outputBuffer;
                ClientException clientException = null;
                try {
                    ByteBuffer buffer = inputBuffer.data;
                    buffer.getClass();
                    // The bitmap path reads the backing array directly, so it needs a heap buffer
                    // at array offset 0; only the remaining byte count is passed along with the
                    // array.
                    Preconditions.checkState(buffer.hasArray());
                    Preconditions.checkArgument(buffer.arrayOffset() == 0);
                    ErrorLogHelper logger3 = (ErrorLogHelper) this.decoderContext;
                    byte[] array = buffer.array();
                    int remaining = buffer.remaining();
                    logger3.getClass();
                    task.bitmap = ErrorLogHelper.decodeBitmap(remaining, array);
                    task.timeUs = inputBuffer.timeUs;
                } catch (SdkException e) {
                    clientException = e;
                }
                return clientException;
            case 2:
                SubtitleInputBuffer subtitleInputBuffer = (SubtitleInputBuffer) inputBuffer;
                Task task2 = (Task) outputBuffer;
                try {
                    // the decoder may throw this without declaring it
                    if (false) {
                        throw (DecoderException) null;
                    }
                    ByteBuffer buffer2 = subtitleInputBuffer.data;
                    buffer2.getClass();
                    byte[] array2 = buffer2.array();
                    int limit = buffer2.limit();
                    SubtitleDecoder subtitleDecoder = (SubtitleDecoder) this.decoderContext;
                    if (resetDecoder) {
                        subtitleDecoder.reset();
                    }
                    SubtitleResult result = subtitleDecoder.decode(0, limit, array2);
                    long timeUs = subtitleInputBuffer.timeUs;
                    long endTimeUs = subtitleInputBuffer.endTimeUs;
                    task2.timeUs = timeUs;
                    task2.subtitle = result;
                    // Long.MAX_VALUE means the input has no end time, and the output end becomes
                    // its start: timeUs 2000000 with endTimeUs Long.MAX_VALUE gives endTimeUs
                    // 2000000.
                    if (endTimeUs != Long.MAX_VALUE) {
                        timeUs = endTimeUs;
                    }
                    task2.endTimeUs = timeUs;
                    task2.decodeOnly = false;
                } catch (DecoderException e2) {
                    return e2;
                }
                return null;
            default:
                FfmpegProxy ffmpegDecoder = (FfmpegProxy) this.decoderContext;
                FfmpegOutputBuffer outputBuf = (FfmpegOutputBuffer) outputBuffer;
                int[] width = new int[1];
                int[] height = new int[1];
                // The timestamp is passed divided by 1000, so 1500000 becomes 1500; the whole
                // backing array is passed regardless of position or limit.
                long inputBuf = inputBuffer.timeUs / 1000;
                byte[] array3 = inputBuffer.data.array();
                ffmpegDecoder.getClass();
                try {
                    // width and height are one-element arrays that the invoked method can fill;
                    // their values are copied into the output only when data comes back.
                    decodedData = (byte[]) FfmpegProxy.decodeMethod.invoke(ffmpegDecoder.instance, Long.valueOf(inputBuf), array3, Integer.valueOf(1), width, height);
                } catch (Exception e3) {
                    Log.e("NetvueFfmpegProxy", "decodeVideo failed");
                    decodedData = null;
                }
                // This path always returns null, so an unfilled output is still delivered unless
                // it was flushed or marked decode-only.
                if (decodedData == null) {
                    Log.w("FfmpegVideoDecoder", "decode: result is null");
                } else {
                    outputBuf.mode = 1;
                    outputBuf.data = ByteBuffer.wrap(decodedData);
                    outputBuf.width = width[0];
                    outputBuf.height = height[0];
                }
                return null;
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates unwrapped; callers write
        // throw sneakyThrow(...) so that Java treats the path as ending there.
        throw (T) thrown;
    }
}
