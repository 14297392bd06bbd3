// Stand-in for the vendor SDK's com.netviewtech.sdk.mov.kni.LibMov (a JNI binding to the SDK's native
// MOV/MP4 reader and muxer; no registry serves it): only the members the app calls. Without the native
// library no container can be parsed, so a reader opened here holds no samples (duration 0); handles
// are still handed out and released, so the callers' open/read/finish sequence runs.
package com.netviewtech.sdk.mov.kni;

import java.io.File;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public final class LibMov {

    private static final AtomicLong NEXT_HANDLE = new AtomicLong(1L);
    private static final Map<Long, String> OPEN = new ConcurrentHashMap<>();

    /** Opens a reader on the file at path; 0 when there is no such file. */
    public long createReader(String path, long bufferSize) {
        if (path == null || !new File(path).isFile()) {
            return 0L;
        }
        long handle = NEXT_HANDLE.getAndIncrement();
        OPEN.put(handle, path);
        return handle;
    }

    /** The duration in microseconds of the reader's file: 0, as no sample can be read without the native library. */
    public long readDuration(long handle) {
        return 0L;
    }

    /** The name of an MP4 object type id (0x21 AVC, 0x23 HEVC, 0x40 MPEG-4 audio). */
    public String getCodecNameById(int id) {
        switch (id) {
            case 0x21:
                return "H264";
            case 0x23:
                return "H265";
            case 0x40:
                return "AAC";
            default:
                return "unknown(" + id + ")";
        }
    }

    /**
     * Reads the reader's next sample into data (its size into sizes[0]), with its codec id
     * (codecIds[0]), its timestamps (timestamps[0] the presentation time the reader maps, times[0]
     * the decode time), its flags (flags[0]) and the track's parameter sets into sampleInfo. False
     * at the end of the file: without the native library a reader holds no sample, so always false.
     */
    public boolean readSampleData(long handle, int[] codecIds, byte[] data, int[] sizes, long[] timestamps,
            long[] times, int[] flags, Object sampleInfo) {
        return false;
    }

    /** Closes a reader opened by createReader. */
    public void finishReader(long handle) {
        OPEN.remove(handle);
    }

    /** Finishes a muxer and its output file handle, releasing both. */
    public void finish(long handle, long fileHandle) {
        OPEN.remove(handle);
        OPEN.remove(fileHandle);
    }
}
