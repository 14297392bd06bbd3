package unnamed

import android.os.Handler
import android.os.Looper
import java.io.Serializable
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import java.util.IdentityHashMap
import unnamed.ExecutorDispatcher as EventCollector
import unnamed.HandlerWrapper as EventHandler

/**
 * The second role of the first-commit AudioPlayerSession (moved out, lines unchanged): a copy of
 * media3's internal MediaSourceList (holders with their window offsets, child periods and
 * per-source listener registrations). No app file uses it; it stays pending as a library copy.
 */
class PlaylistSourceList {
    @JvmField var attached: Boolean = false
    @JvmField var activeJob: Any? = null
    @JvmField val tagHolder: Any?
    @JvmField val items: Any?
    @JvmField val itemsByHandle: Any?
    @JvmField val itemIndex: Serializable
    @JvmField val listeners: Any?
    @JvmField val callbackDispatcher: Any?
    @JvmField val inputDispatcher: Any?
    @JvmField var offsetStore: Any? = null
    @JvmField var owner: Any? = null
    @JvmField var emptyItems: Any? = null

    constructor(owner: PlaylistOwner, callbackDispatcher: EventCollector, inputDispatcher: EventHandler, sessionTag: SessionTag) {
        this.tagHolder = sessionTag
        this.owner = owner
        offsetStore = ItemOrder()
        itemsByHandle = IdentityHashMap<Any?, Any?>()
        itemIndex = HashMap<Any?, Any?>()
        items = ArrayList<Any?>()
        this.callbackDispatcher = callbackDispatcher
        this.inputDispatcher = inputDispatcher
        listeners = HashMap<Any?, Any?>()
        emptyItems = HashSet<Any?>()
    }

    fun addItems(index: Int, newItems: ArrayList<*>, order: ItemOrder): ItemTimeline {
        val items = this.items as ArrayList<Any?>
        if (!newItems.isEmpty()) {
            // The order is replaced only when something is inserted. An empty list leaves the old
            // order in place.
            this.offsetStore = order
            for (i in index until newItems.size + index) {
                val record = newItems[i - index] as ListItemRecord
                // A new record starts where the previous one ends. For example, previous offset 3
                // with 2 items gives offset 5; index 0 gives 0.
                if (i > 0) {
                    val previous = items[i - 1] as ListItemRecord
                    val timeline = previous.owner.timeline
                    val offset = previous.offset
                    record.offset = timeline.content.itemCount() + offset
                    record.removed = false
                    record.children.clear()
                } else {
                    record.offset = 0
                    record.removed = false
                    record.children.clear()
                }
                val count = record.owner.timeline.content.itemCount()
                // Items from i onward shift by the new count before insertion, so they end up
                // after the new record.
                for (j in i until items.size) {
                    (items[j] as ListItemRecord).offset += count
                }
                items.add(i, record)
                (this.itemIndex as HashMap<Any?, Any?>).put(record.uid, record)
                if (this.attached) {
                    registerItem(record)
                    // With no child handles yet, the record is queued as empty; otherwise its
                    // existing registration is disabled.
                    if ((this.itemsByHandle as IdentityHashMap<Any?, Any?>).isEmpty()) {
                        (this.emptyItems as HashSet<Any?>).add(record)
                    } else {
                        val registration = (this.listeners as HashMap<Any?, Any?>)[record] as ItemRegistration?
                        if (registration != null) {
                            registration.owner.disable(registration.handle)
                        }
                    }
                }
            }
        }
        // All offsets are recomputed anyway, so the incremental values above are overwritten.
        return updateOffsets()
    }

    fun updateOffsets(): ItemTimeline {
        val items = this.items as ArrayList<Any?>
        if (items.isEmpty()) {
            return ItemTimeline.EMPTY
        }
        // Running sum of item counts. For example, counts 2 and 3 give offsets 0 and 2.
        var offset = 0
        items.forEach { item ->
            val record: ListItemRecord = item as ListItemRecord
            record.offset = offset
            offset += record.owner.timeline.content.itemCount()
        }
        return ListTimeline(items, this.offsetStore as ItemOrder)
    }

    fun removeEmptyItems() {
        // Removal goes through the iterator so the set can shrink while it is being walked.
        // Records with children stay queued.
        val it: MutableIterator<Any?> = (this.emptyItems as HashSet<Any?>).iterator()
        while (it.hasNext()) {
            val key: ListItemRecord = it.next() as ListItemRecord
            if (key.children.isEmpty()) {
                val entry: ItemRegistration? = (this.listeners as HashMap<Any?, Any?>)[key] as ItemRegistration?
                entry?.let {
                    it.owner.disable(it.handle)
                }
                it.remove()
            }
        }
    }


    fun unregisterItem(item: ListItemRecord) {
        // Teardown happens only once an item is both removed and childless. Otherwise it stays
        // registered.
        if (item.removed && item.children.isEmpty()) {
            val entry: ItemRegistration = (this.listeners as HashMap<Any?, Any?>).remove(item) as ItemRegistration
            val dispatcher = entry.dispatcher
            val owner = entry.owner
            owner.unregister(entry.handle)
            owner.removeListener(dispatcher)
            owner.removeCallback(dispatcher)
            (this.emptyItems as HashSet<Any?>).remove(item)
        }
    }

    fun registerItem(item: ListItemRecord) {
        val owner = item.owner
        val caller = SourceCaller(this)
        val listener = ItemEventListener(this, item, 21)
        (this.listeners as HashMap<Any?, Any?>)[item] = ItemRegistration(owner, caller, listener)
        val platformLevel = PlatformInfo.level
        // The handler is bound to the calling thread's looper, falling back to the main looper
        // when the thread has none.
        val mainLooper = Looper.myLooper() ?: Looper.getMainLooper()
        val handler = Handler(mainLooper, null)
        val eventListeners = owner.primaryEvents.listeners
        val handlerListener = HandlerListener()
        handlerListener.handler = handler
        handlerListener.listener = listener
        eventListeners.add(handlerListener)
        val mainLoop2 = Looper.myLooper() ?: Looper.getMainLooper()
        val handler2 = Handler(mainLoop2, null)
        val otherListeners = owner.secondaryEvents.listeners
        val holder = ListenerHolder()
        holder.handler = handler2
        holder.listener = listener
        otherListeners.add(holder)
        owner.register(caller, this.activeJob as SourceListener, this.tagHolder as SessionTag)
    }

    fun removeItem(child: ChildHandle) {
        val map = this.itemsByHandle as IdentityHashMap<Any?, Any?>
        val item = map.remove(child) as ListItemRecord
        item.owner.releaseChild(child)
        item.children.remove((child as ChildItem).key)
        // Empty records are swept only while other child handles remain.
        if (!map.isEmpty()) {
            removeEmptyItems()
        }
        unregisterItem(item)
    }

    fun removeRange(from: Int, to: Int) {
        val items = this.items as ArrayList<Any?>
        // Runs backwards with to exclusive, so each removeAt leaves the lower indices unchanged.
        for (i in to - 1 downTo from) {
            val item = items.removeAt(i) as ListItemRecord
            (this.itemIndex as HashMap<Any?, Any?>).remove(item.uid)
            // The negative delta pulls the offsets of the following items back by the removed
            // item's count.
            val delta = -item.owner.timeline.content.itemCount()
            for (j in i until items.size) {
                (items[j] as ListItemRecord).offset += delta
            }
            item.removed = true
            if (this.attached) {
                unregisterItem(item)
            }
        }
    }
}
