/*
 * Packs many unrelated jobs into one holder whose meaning depends on type and on what sits in
 * payload and count. The single-int and Context constructors prepare payload for a role: a long
 * array, a capped list, a small byte buffer or dialog parameters. Other callers pass payload in
 * directly. Static helpers check CRC-8 framed packets. Instance methods treat payload as buffers,
 * a chunk reassembler, a codec or sample source, a dialog builder or billing state. Each method
 * casts payload to the one type it expects, so it depends on the holder having been built for that
 * role.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.os.Parcel;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertController;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;
import kotlin.ranges.RangesKt;
import kotlin.collections.EmptyList;

public final class TypedHolder
        implements FutureProvider, MediaSourceBridge,
        SeekableSource {
    /**
     * Fixed role tag. toString renders a char buffer only for 8, and the single-int constructor
     * prepares payload only for 11, 14 and 16.
     */
    public final int type;
    public Object payload;
    /**
     * Depending on the role, this is the size of the long or char buffer, the bytes consumed by
     * readVarInt, the cap for setRolloutAssignments, the theme for buildDialog, the MediaCodecList
     * kind, the track index for sample reads, or the method code for queryBillingOverride.
     */
    public int count;


    public TypedHolder(int count, Object payload, int type) {
        this.type = type;
        this.count = count;
        this.payload = payload;
    }

    public static TypedHolder createDefault()
    {
        // The (int, boolean) constructor sets only the type, so count stays 0. createSession later
        // casts payload to CodecMode.
        TypedHolder secondary = new TypedHolder(3, false);
        secondary.payload = CodecMode.DEFAULT;
        return secondary;
    }
    /**
     * An ack chunk must be longer than 4 bytes and start with -9. Byte 3 must hold a CRC-8 of
     * bytes 0 to 3 taken with byte 3 zeroed. A malformed chunk throws; a valid one returns whether
     * it matches packet.
     */
    public static boolean verifyAckChunk(
            PacketKey packet, byte[] byteArray) throws FileException {
        int i;
        int estimatedSize = byteArray.length;
        if (estimatedSize <= 4) {
            throw new FileException("ByteArray too short, must be at least 4 bytes.", 8);
        }
        if (byteArray[0] != -9) {
            throw new FileException("Invalid MAGIC_NUMBER in header.", 8);
        }
        // Both sides of the check at 166 are sign-extended bytes, so a checksum such as 0xF3
        // compares as -13 on each side.
        int magicNumberInt = byteArray[3];
        byte[] byteArray2 = ArraysKt.copyOfRange(byteArray, 0, 4);
        byteArray2[3] = 0;
        byte b3 = 0;
        for (byte j : byteArray2) {
            int n = j & 0xFF;
            // This is an MSB-first CRC-8 with polynomial 0x07 and start value 0. A lone byte 0x01
            // reaches the top bit only on its eighth shift and yields 0x07.
            for (i = 0; i < 8; i++) {
                boolean bl = ((b3 ^ n) & 0x80) != 0;
                b3 = (byte) (b3 << 1);
                if (bl) {
                    b3 = (byte) (b3 ^ 7);
                }
                n <<= 1;
            }
        }
        if (magicNumberInt != b3) {
            throw new FileException("Ack Chunk CRC8 check failed.", 8);
        }
        byte type = byteArray[2];
        // Byte 1 is read unsigned as the version and byte 2 as the type. A mismatch returns false
        // instead of throwing.
        i = byteArray[1] & 0xFF;
        if (packet.type != type || packet.version != i) {
            return false;
        }
        return true;
    }
    /**
     * A frame is a 3-byte header of magic -10, version and CRC-8, followed by at least one data
     * byte. The CRC covers the header with byte 2 zeroed, plus all data. The returned key carries
     * the version, the checksum byte and the data.
     */
    public static PacketKey parseFrame(byte[] byteArray) throws FileException {
        if (byteArray.length <= 3) {
            throw new FileException("ByteArray too short, must be at least 3 bytes.", 8);
        }
        byte[] magicNumberArray = ArraysKt.sliceArray(byteArray, RangesKt.until(0, 3));
        byte[] dataArray = ArraysKt.sliceArray(byteArray, RangesKt.until(3, byteArray.length));
        if (magicNumberArray[0] != -10) {
            throw new FileException("Invalid MAGIC_NUMBER in header.", 8);
        }
        int version = magicNumberArray[1] & 0xFF;
        if (magicNumberArray.length == 0) {
            Check.fail("Array is empty.");
            return null;
        }
        byte magicNumber = magicNumberArray[magicNumberArray.length - 1];
        byte[] magicNumberArrayCopy = Arrays.copyOf(magicNumberArray, magicNumberArray.length);
        magicNumberArrayCopy[2] = 0;
        byte[] allData = ArraysKt.plus(magicNumberArrayCopy, dataArray);
        byte crc8 = 0;
        for (byte b5 : allData) {
            int n = b5 & 0xFF;
            for (int i = 0; i < 8; i++) {
                boolean carryBit = ((crc8 ^ n) & 0x80) != 0;
                crc8 = (byte) (crc8 << 1);
                if (carryBit) crc8 = (byte) (crc8 ^ 0x07);
                n <<= 1;
            }
        }
        if (magicNumber != crc8) {
            throw new FileException("Data CRC8 check failed.", 8);
        } else {
            return new PacketKey(version, magicNumber, dataArray);
        }
    }

    @Override
    public final MediaCodecInfo getCodecInfo(int n) {
        if ((MediaCodecInfo[]) this.payload == null) {
            this.payload = new MediaCodecList(this.count).getCodecInfos();
        }
        return ((MediaCodecInfo[]) this.payload)[n];
    }
    @Override
    public final void throwPending() {
        try {
            mb8 parent = (mb8) this.payload;
            lz1 pendingError = parent.Q;
            if (pendingError != null) {
                throw pendingError;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final ListenableFuture call() {
        return ((FutureProvider) this.payload).fetch(this.count);
    }
    @Override
    public final boolean hasFeature(String feature, String mime, MediaCodecInfo.CodecCapabilities caps) {
        return caps.isFeatureSupported(feature);
    }
    @Override
    public final boolean requiresFeature(String feature, MediaCodecInfo.CodecCapabilities caps) {
        return caps.isFeatureRequired(feature);
    }
    @Override
    public final int readSample(ComponentHolder formatHolder, SampleBuffer buffer,
                                int readFlags) {
        mb8 parent = (mb8) this.payload;
        int trackIndex = this.count;
        if (parent.C0) {
            return -3;
        } else {
            lb8 loaderWrapper = (lb8) parent.z.get(trackIndex);
            BaseRouteRequestHandler sampleQueue = loaderWrapper.c;
            boolean loadingFinished = loaderWrapper.d;
            return sampleQueue.read(formatHolder, buffer, readFlags, loadingFinished);
        }
    }
    @Override
    public final int getCodecCount() {
        if ((MediaCodecInfo[]) this.payload == null) {
            this.payload = new MediaCodecList(this.count).getCodecInfos();
        }
        return ((MediaCodecInfo[]) this.payload).length;
    }
    /**
     * Doubles the array when it is full, so the 32-slot array from the type-11 constructor grows
     * to 64 on the 33rd value. The array is reloaded after growth so the write lands in the new
     * copy.
     */
    public void addLong(long value) {
        int i = this.count;
        long[] values = (long[]) this.payload;
        if (i == values.length) {
            this.payload = Arrays.copyOf(values, i * 2);
        }
        values = (long[]) this.payload;
        i = this.count;
        this.count = i + 1;
        values[i] = value;
    }
    @Override
    public final boolean hasMore() {
        mb8 parent = (mb8) this.payload;
        int trackIndex = this.count;
        if (!parent.C0) {
            lb8 loaderWrapper = (lb8) parent.z.get(trackIndex);
            BaseRouteRequestHandler sampleQueue = loaderWrapper.c;
            boolean loadingFinished = loaderWrapper.d;
            return sampleQueue.isReady(loadingFinished);
        }
        return false;
    }
    @Override
    public final boolean isSeekable() {
        return true;
    }
    public SessionSnapshot createSession() {
        return new SessionSnapshot(count, (CodecMode) payload);
    }
    @Override
    public final int seekTo(long j) {
        mb8 parent = (mb8) this.payload;
        int trackIndex = this.count;
        if (parent.C0) {
            return -3;
        } else {
            lb8 loaderWrapper = (lb8) parent.z.get(trackIndex);
            BaseRouteRequestHandler sampleQueue = loaderWrapper.c;
            boolean loadingFinished = loaderWrapper.d;
            int offset = sampleQueue.findSample(j, loadingFinished);
            sampleQueue.discardTo(offset);
            return offset;
        }
    }
    /**
     * A custom view takes the place of the title and icon. Otherwise the title and icon are copied
     * into the controller and into any views it already holds.
     */
    public DialogImpl buildDialog() {
        AlertParams alertParams = (AlertParams) this.payload;
        DialogImpl dialogImpl = new DialogImpl(alertParams.context, count);
        DialogController mAlert = dialogImpl.controller;
        View view = alertParams.customView;
        if (view != null) {
            mAlert.customView = view;
        } else {
            CharSequence charSequence = alertParams.title;
            if (charSequence != null) {
                mAlert.title = charSequence;
                TextView textView = mAlert.titleView;
                if (textView != null) {
                    textView.setText(charSequence);
                }
            }
            Drawable drawable = alertParams.icon;
            if (drawable != null) {
                mAlert.icon = drawable;
                ImageView imageView = mAlert.iconView;
                if (imageView != null) {
                    imageView.setVisibility(0);
                    mAlert.iconView.setImageDrawable(drawable);
                }
            }
        }
        // A list is built only when an adapter is given. Checkable params pick the multi-choice
        // item layout and set choice mode 1, and an item click listener is wired only if one was
        // supplied.
        if (alertParams.adapter != null) {
            AlertController.RecycleListView recycleListView = (AlertController.RecycleListView) alertParams.inflater.inflate(mAlert.listLayout, null);
            int i = alertParams.checkable ? mAlert.multiChoiceLayout : mAlert.singleChoiceLayout;
            ListAdapter listAdapter = alertParams.adapter;
            if (listAdapter == null) {
                listAdapter = new SimpleListAdapter(alertParams.context, i, android.R.id.text1, null);
            }
            mAlert.adapter = listAdapter;
            mAlert.checkedItem = alertParams.checkedItem;
            if (alertParams.clickListener != null) {
                recycleListView.setOnItemClickListener(new ItemClickListener(alertParams, mAlert));
            }
            if (alertParams.checkable) {
                recycleListView.setChoiceMode(1);
            }
            mAlert.listView = recycleListView;
        }
        // Every dialog is cancelable, including by an outside touch, and starts with no cancel or
        // dismiss listener.
        dialogImpl.setCancelable(true);
        dialogImpl.setCanceledOnTouchOutside(true);
        dialogImpl.setOnCancelListener(null);
        dialogImpl.setOnDismissListener(null);
        DialogKeyListener onKeyListener = alertParams.keyListener;
        if (onKeyListener != null) {
            dialogImpl.setOnKeyListener(onKeyListener);
        }
        return dialogImpl;
    }
    /**
     * Grows the char array when n + n2 does not fit with a char to spare. The new size is the
     * larger of n + n2 and 2n: with 16 slots, n = 10 and n2 = 8, it becomes 20.
     */
    public void ensureCharCapacity(int n, int n2) {
        int n3 = n + n2;
        char[] c = (char[]) this.payload;
        if (c.length <= n3) {
            n *= 2;
            if (n3 < n) {
                n3 = n;
            }
            this.payload = Arrays.copyOf(c, n3);
        }
    }

    /**
     * An index outside 0 to count - 1 builds an error message and hands it to Checks.appendSize;
     * if that returns, the result is 0.
     */
    public long getLongAt(int n) {
        if (n >= 0 && n < this.count) {
            return ((long[]) this.payload)[n];
        }
        StringBuilder stringBuilder = Strings.formatIndex(n, "Invalid index ", ", size is ");
        Checks.appendSize(this.count, stringBuilder);
        return 0L;
    }

    /**
     * The copy is made under the instance lock, so the caller gets a read-only snapshot that later
     * setRolloutAssignments calls do not alter.
     */
    public synchronized List copyItems() {
        return Collections.unmodifiableList(new ArrayList((ArrayList) this.payload));
    }

    /**
     * Feeds packets into a message kept in payload. The first packet's leading four bytes form the
     * header, and each later packet adds data until expectedLength is reached. Returns the bytes
     * of the last message completed in this call, or null if none finished.
     */
    public byte[] appendChunks(ArrayList byteArray) throws FileException {
        int size = byteArray.size();
        int index = 0;
        byte[] result = null;
        while (index < size) {
            Object item = byteArray.get(index);
            index++;
            PacketKey packet = (PacketKey) item;
            ChunkState chunkState = (ChunkState) this.payload;
            if (chunkState == null) {
                // The first chunk opens a new message: four header bytes followed by data
                byte[] header = packet.payload;
                // A first chunk needs at least one data byte after its 4 header bytes, otherwise
                // it throws.
                if (header.length <= 4) {
                    throw new FileException("byteArray length is too short", 8);
                }
                byte[] body = ArraysKt.sliceArray(header, RangesKt.until(4, header.length));
                this.payload = new ChunkState(header[0], header[1], header[2], header[3], ArraysKt.toList(body));
                continue;
            }
            byte[] dataList = packet.payload;
            ArrayList list = chunkState.data;
            int totalLength = list.size() + dataList.length;
            int expectedLength = chunkState.expectedLength;
            Collection toAdd = EmptyList.INSTANCE;
            // Completion is tested only when a later packet arrives, so a first chunk that already
            // holds enough data waits for one more packet. Bytes beyond expectedLength are cut off
            // by the copy.
            if (totalLength >= expectedLength) {
                // Example: with 6 bytes stored, 5 arriving and 8 expected, the last part is 2
                // bytes. The CRC then runs over headerByte0, headerByte1, the 6 stored bytes and
                // those 2.
                byte[] lastPart = Arrays.copyOf(dataList, expectedLength - list.size());
                byte[] checkedBytes = ArraysKt.plus(ArraysKt.plus(new byte[]{chunkState.headerByte0, chunkState.headerByte1}, CollectionsKt.toByteArray(list)), lastPart);
                // CRC-16 with the reflected polynomial 0xA001
                int crc = 0;
                // The CRC starts at 0 and works low bit first; a lone byte 0x01 gives 0xC0C1.
                for (byte b : checkedBytes) {
                    crc ^= b & 0xFF;
                    for (int bit = 0; bit < 8; bit++) {
                        int carry = crc & 1;
                        crc >>= 1;
                        if (carry != 0) {
                            crc ^= 0xA001;
                        }
                    }
                }
                int crc16 = crc & 0xFFFF;
                int expectedCrc = chunkState.expectedCrc;
                // Only a matching CRC appends the last part and marks the message complete. On a
                // mismatch the stored data and state are kept, so later packets are still measured
                // against the same header.
                if (crc16 == expectedCrc) {
                    int length = lastPart.length;
                    if (length != 0) {
                        if (length != 1) {
                            toAdd = ArraysKt.toList(lastPart);
                        } else {
                            toAdd = CollectionsKt.listOf(lastPart[0]);
                        }
                    }
                    list.addAll(toAdd);
                    chunkState.complete = true;
                    CollectionsKt.toByteArray(list);
                } else {
                    AppHelper.debugMessage(6, LogUtils.buildStringIntInt("appendData: crc16 fail ", crc16, expectedCrc, " != "), null);
                    AppHelper.debugMessage(6, LogUtils.newBuilderIntInt(dataList.length, "appendData: data: ", list.size(), "  payload: ", " totalLen: ").append(expectedLength).toString(), null);
                }
            } else {
                int length = dataList.length;
                if (length != 0) {
                    if (length != 1) {
                        toAdd = ArraysKt.toList(dataList);
                    } else {
                        toAdd = CollectionsKt.listOf(dataList[0]);
                    }
                }
                list.addAll(toAdd);
                AppHelper.debugMessage(6, LogUtils.newBuilderIntInt(dataList.length, "appendData: data: ", list.size(), "  payload: ", " totalLen: ").append(expectedLength).toString(), null);
            }
            // A completed message is returned and payload is cleared, so the next packet opens a
            // fresh message. If one call completes two messages, only the second is returned.
            ChunkState current = (ChunkState) this.payload;
            if (current != null && current.complete) {
                result = CollectionsKt.toByteArray(current.data);
                this.payload = null;
            }
        }
        return result;
    }
    @Override
    public String toString() {
        // Type 8 holders render their first count chars; every other type uses Object.toString.
        switch (this.type) {
            default: {
                return super.toString();
            }
            case 8: {
                return new String((char[])this.payload, 0, this.count);
            }

        }
    }
    /**
     * A first byte of 0 returns Long.MIN_VALUE without reading more or changing count. The 8-byte
     * buffer from the type-16 constructor fits the largest case: a first byte of 0x01 followed by
     * 7 extra bytes.
     */
    public long readVarInt(eo2 input) {
        PacketBuffer buffer = (PacketBuffer) this.payload;
        byte[] data = buffer.data;
        int index = 0;
        input.m(data, 0, 1, false);
        int firstByte = buffer.data[0] & 0xFF;

        if (firstByte == 0) {
            return Long.MIN_VALUE;
        }

        int mask = 128;
        int extraBytes = 0;
        // The leading zero bits of the first byte give the number of extra bytes
        while ((firstByte & mask) == 0) {
            mask >>= 1;
            extraBytes++;
        }

        // The set bit found by the loop is stripped, and the extra bytes follow big-endian: a
        // first byte of 0x41 followed by 0x23 gives 0x123.
        long result = firstByte & ~mask;
        input.m(buffer.data, 1, extraBytes, false);
        while (index < extraBytes) {
            byte[] bytes = buffer.data;
            index++;
            result = (bytes[index] & 0xFF) + (result << 8);
        }
        // count accumulates the bytes consumed across calls.
        this.count = extraBytes + 1 + this.count;

        return result;
    }

    /**
     * Hands the char array back to the shared pool only if the pool's total stays under
     * PoolLimits.MAX_BYTES; otherwise the array is dropped. The check and the update run under the
     * pool's lock.
     */
    public void releaseBuffer() {
        BufferPool pool = BufferPool.INSTANCE;
        char[] buffer = (char[]) this.payload;
        if (pool == null) throw null;
        if (buffer == null) throw null;
        synchronized (pool) {
            int i = pool.byteCount;
            if (buffer.length + i < PoolLimits.MAX_BYTES) {
                pool.byteCount = i + buffer.length;
                pool.segments.addLast(buffer);
            }
        }
    }

    /**
     * Replaces the list with at most count entries, keeping the first ones. With the 128 cap from
     * the type-14 constructor, 130 entries log 2 ignored and keep 128.
     */
    public synchronized boolean setRolloutAssignments(List list) {
        ((ArrayList) payload).clear();

        if (list.size() > this.count) {
            Log.w("FirebaseCrashlytics", "Ignored " + (list.size() - this.count) + " entries when adding rollout assignments. Maximum allowable: " + this.count, null);
            list = list.subList(0, this.count);
        }

        return ((ArrayList) payload).addAll(list);
    }

    /**
     * An empty string returns before any growth. Otherwise capacity is ensured for count + length,
     * and the chars are copied in at count.
     */
    public void appendString(String str) {
        if (str == null) throw null;
        int length = str.length();
        if (length == 0) {
            return;
        }
        ensureCharCapacity(this.count, length);
        char[] dst = (char[]) this.payload;
        int offset = this.count;
        str.getChars(0, str.length(), dst, offset);
        this.count += length;
    }
    /**
     * Sends a one-way binder transaction, code 1, carrying the package name, a method name chosen
     * from count and a callback stub. Codes 2 to 6 map to specific names, and anything else maps
     * to QUERY_PRODUCT_DETAILS_ASYNC.
     */
    public String queryBillingOverride(BillingCallback callback) {
        BillingState state = (BillingState) this.payload;

        int method = this.count;
        // Any exception, including the one thrown when no service is set, reports an error, logs
        // it and calls back with 0. The same fixed string is returned either way.
        try {
            if(state.service == null) throw null;
            BillingService billingService = state.service;
            String packageName = state.context.getPackageName();
            String mappedPublicName = method != 2 ? (method != 3 ? (method != 4 ? (method != 5 ? (method != 6 ? "QUERY_PRODUCT_DETAILS_ASYNC" : "START_CONNECTION") : "IS_FEATURE_SUPPORTED") : "CONSUME_ASYNC") : "ACKNOWLEDGE_PURCHASE") : "LAUNCH_BILLING_FLOW";
            CallbackStub stub = new CallbackStub(callback);
            AidlProxy proxy = (AidlStub) billingService;
            Parcel parcel = proxy.createTokenParcel();
            parcel.writeString(packageName);
            parcel.writeString(mappedPublicName);
            int flagNull = ParcelUtils.FLAG_NULL;
            parcel.writeStrongBinder(stub);
            try {
                proxy.remote.transact(1, parcel, null, 1);
            } finally {
                // Recycling in finally returns the parcel even when transact throws.
                parcel.recycle();
            }
        } catch (Exception e) {
            BillingErrorCode errorCode = BillingErrorCode.BILLING_OVERRIDE_SERVICE_CALL_EXCEPTION;
            state.reportError(28, ServiceCodes.BILLING_OVERRIDE, errorCode);
            BillingLog.logError("BillingClientTesting", "An error occurred while retrieving billing override.", e);
            callback.onResult(0);
        }
        return "billingOverrideService.getBillingOverride";
    }
/**
 * Type 16 gets an 8-byte buffer for readVarInt, 14 a list capped at 128 entries, and 11 a 32-slot
 * long array. Other types leave payload null and count 0.
 */
public TypedHolder(int type) {
    this.type = type;
    switch (type) {
        default:
            this.count = 0;
            return;
        case 16:
            this.payload = new PacketBuffer(8);
            return;
        case 14:
            this.count = 128;
            this.payload = new ArrayList();
            return;
        case 11:
            this.payload = new long[32];
            return;
    }

}

    /**
     * Sets only the type; payload stays null and count 0.
     */
    public TypedHolder(int type, boolean main) {
        this.type = type;
    }

    /**
     * The theme resolved from 0 is kept in count for buildDialog, and the context is wrapped with
     * the theme resolved again from that value.
     */
    public TypedHolder(Context context) {
        super();
        this.type = 2;
        int theme = DialogImpl.resolve(context, 0);
        Context themedContext = new ContextThemeWrapper(context, DialogImpl.resolve(context, theme));
        this.payload = new AlertParams(themedContext);
        this.count = theme;

    }
    /**
     * count becomes 1 if either flag is set, and 0 otherwise.
     */
    public TypedHolder(boolean primary, boolean secondary) {
        super();
        this.type = 12;
        this.count = primary || secondary ? 1 : 0;

    }

    public TypedHolder(Object payload, int count, int type) {
        this.type = type;
        this.payload = payload;
        this.count = count;
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the erased T checks nothing at run time, so the original throwable leaves as
        // it is and the return type is never reached.
        throw (T) thrown;
    }
}
