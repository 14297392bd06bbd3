/*
 * Feeds the slices of a list of objects one at a time into a shared PCM buffer, holding back while
 * that buffer is full. A slice is read from the cache directory when a file already exists at its
 * cache path, and is fetched through its ObjectInfo otherwise. Its chunks are collected by a
 * SliceSink that shares the lock, the buffer and the byte list. Once the queue is empty or the
 * scope is no longer active, streamingFlag is set to true and the function returns.
 */
package unnamed

import java.io.File
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.isActive

suspend fun CoroutineScope.processSlicesCoroutine(
    objects: MutableList<ObjectInfo>,
    lock: ReentrantLock,
    mediaSource: ReplayMediaSource,
    streamingFlag: Ref.BooleanRef,
    buffer: PcmQueue<*>,
    timeoutProvider: Long
) {
    val byteList = mutableListOf<ByteArray>()
    val slicesQueue = PcmQueue<ObjectInfo>()
    // The objects are copied into an array first, so later changes to the list do not affect this
    // run.
    objects.toTypedArray().forEach { slicesQueue.add(it) }

    while (true) {
        val slices = if (!slicesQueue.isEmpty()) {
            slicesQueue.queue.removeFirst()
        } else {
            null
        }
        if (slices != null) {
            // Wait while the shared buffer holds 200 or more entries
            while (lock.withLock { buffer.queue.size >= 200 }) {
                // The queue is polled every 100 ms, and the lock is held only for the size check,
                // never across the delay.
                delay(100L)
            }
            val targetSlicer = slices
            val sliceStart = targetSlicer.datetime
            val recordConfig = mediaSource.cache
            val relativePath = targetSlicer.sliceKey().let { "${it.root}/${it.path()}" }.replace(
                "/",
                File.separator
            )
            // The cache root comes from sendCondition, and it must be a String or the cast throws.
            val pathJoin = PathStrings.join(recordConfig.sendCondition as String, relativePath)
            // A slice already in the cache directory at relativePath is read from there. Otherwise it
            // is downloaded through its ObjectInfo.
            val list = if (File(pathJoin).exists()) {
                flow<SliceChunk> { CloudSliceBlock(relativePath, recordConfig).invoke(this) }
            } else {
                flow<SliceChunk> { CloudSliceBlock(targetSlicer, recordConfig, 16).invoke(this) }
            }

            list.collect(SliceSink(this, sliceStart, timeoutProvider, byteList, lock, mediaSource, buffer))
        }
        // This check runs after each slice is collected, so an active scope still finishes the
        // current slice. Both an empty queue and an inactive scope set the flag and end the loop.
        if (!isActive || slices == null) {
            streamingFlag.element = true
            AppLogger.warn("No Slices are available anymore.", this::class.simpleName)
            return
        }
    }
}
