/*
 * Serves collection tag lists for each tag ID from three tiers: an in-memory map guarded by a
 * lock, a JSON entry in a key-value store, and the remote API. getCollectionList is the core of
 * these lookups. The other public methods build on it: they turn its flat list into levelled tags
 * and flatten that again, then filter by a tag config or by a device keyword. When a stored entry
 * exists and no refresh is forced, the stored list returns at once while a background coroutine
 * refetches and rewrites both caches.
 */
package unnamed

import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

object CollectionRepository {
    // 使用AccountManager的apiService实例
    private val apiService = MomentTagApi
    /**
     * Guards only reads and writes of memoryCache; API calls and key-value store I/O run outside
     * the lock.
     */
    private val cacheLock = ReentrantLock()
    
    // 内存缓存，按标签ID保存收藏列表
    private val memoryCache = mutableMapOf<Int, List<FlatMomentsTagWithLevel>>()
    
    // 将收藏列表序列化后写入本地缓存
    fun cacheCollection(tagID: Int, list: List<FlatMomentsTagWithLevel>) {
        // When LocalCache.store is null nothing is persisted, so only the memory cache holds the
        // list.
        LocalCache.store?.let { cacheManager ->
            val key = "cache_collection_tags_$tagID"
            // The list is saved with a timestamp from ClockUtils.currentTime(true); nothing in
            // this object reads that timestamp back.
            val value = Json.Default.encodeToString(
                CachedCollections.serializer(),
                CachedCollections(ClockUtils.currentTime(true), list)
            )
            // T is inferred as String here, so putValue takes its putString branch.
            putValue(cacheManager, key, value)
        }
    }
    
    // 获取指定标签下的收藏
    suspend fun getCollectionsForTag(shouldRefreshCache: Boolean, tagID: Int): List<FlatMomentsTagWithLevel> {
        // 先构建层级结构，再展开为平铺列表
        return getCollectionIds(shouldRefreshCache, tagID).let { collectionIds ->
            collectionIds.flattenTags(emptyList())
        }
    }
    
    /**
     * 获取带层级结构的收藏标签列表
     */
    suspend fun getCollectionIds(shouldRefreshCache: Boolean, tagID: Int): List<MomentsTagWithLevel> = getCollectionList(shouldRefreshCache, tagID).toTagsWithLevel()
    
    /**
     * 过滤出有收藏的区域
     */
    suspend fun filterByCollection(shouldRefreshCache: Boolean): List<FlatMomentsTagWithLevel> {
        // A missing config returns an empty list before any fetch; the lookup always uses tag ID
        // 0, whatever tag the caller cares about.
        val config = AccountManager.tagConfigs.getCollectionConfig(shouldRefreshCache) ?: return emptyList()
        // 获取所有集合基本信息
        return getCollectionIds(shouldRefreshCache, 0).flattenTags(emptyList())
            .filter { it.id in config.tagIds }
    }
    
    /**
     * 过滤出标签配置中包含的项目
     */
    suspend fun filterByTagConfig(shouldRefreshCache: Boolean): List<FlatMomentsTagWithLevel> {
        val config = AccountManager.tagConfigs.getTagConfig(shouldRefreshCache) ?: return emptyList()
        // Same flow as filterByCollection, but the kept IDs come from the tag config instead of
        // the collection config.
        return getCollectionIds(shouldRefreshCache, 0).flattenTags(emptyList())
            .filter { it.id in config.tagIds }
    }
    
    // 获取集合列表的主要方法
    @OptIn(DelicateCoroutinesApi::class)
    suspend fun getCollectionList(shouldRefreshCache: Boolean, tagID: Int): List<FlatMomentsTagWithLevel> {
        // 1. 首先检查内存缓存
        if (!shouldRefreshCache) {
            val cachedMemoryResult = cacheLock.withLock {
                memoryCache[tagID]
            }
            // An empty cached list counts as a miss, so it falls through to the store and then the
            // API.
            if (!cachedMemoryResult.isNullOrEmpty()) {
                return cachedMemoryResult
            }
        }
        
        // 2. 检查本地缓存
        val cachedData = LocalCache.store?.let { cacheManager ->
            getValue<String>(cacheManager, "cache_collection_tags_$tagID")?.let { json ->
                Json.Default.decodeFromString(CachedCollections.serializer().nullable, json)
            }
        }
        
        // 3. 如果有本地缓存，直接返回缓存数据
        if (!shouldRefreshCache && cachedData != null) {
            // 在后台线程刷新缓存
            GlobalScope.launch(Dispatchers.IO + CoroutineExceptionHandler { _, _ -> }) {
                // Runs in GlobalScope, so it outlives the caller; the empty handler drops any
                // failure and leaves both caches as they were.
                val collections = apiService.getCollectionTags(tagID)
                cacheLock.withLock {
                    memoryCache[tagID] = collections
                }
                cacheCollection(tagID, collections)
            }
            
            // The stored list may be stale; the memory cache is filled only after the background
            // fetch succeeds.
            return cachedData.collections
        }
        
        // 4. 没有缓存，从API获取数据
        val collections = this.apiService.getCollectionTags(tagID)
        
        // 更新内存缓存
        cacheLock.withLock {
            memoryCache[tagID] = collections
        }
        
        // 更新本地缓存
        cacheCollection(tagID, collections)
        
        // Any exception from the API call propagates to the caller before either cache is updated.
        return collections
    }
    
    // 根据设备型号按关键字过滤
    suspend fun filterByTag(deviceTypeName: String, productMark: String, shouldRefreshCache: Boolean): List<FlatMomentsTagWithLevel> {
        // Only level-3 entries from the tag config are candidates for keyword matching.
        val items = filterByTagConfig(shouldRefreshCache).filter { it.level == 3 }
        
        // 根据设备型号确定过滤关键字
        val productModelTag = DeviceModelMatcher.findModel(productMark, deviceTypeName)
        // Picks one keyword per model: a Birdfy device gives "bird", the baby cam gives "baby",
        // the three home cams give "home", and any other model falls back to "motion".
        val keyword = when {
            StreamUtils.isBirdfyDevice(productModelTag) -> "bird"
            productModelTag == DeviceModel.peekababyCam -> "baby"
            productModelTag == DeviceModel.homeCam ||
                productModelTag == DeviceModel.homeCam2 ||
                productModelTag == DeviceModel.homeCam3 -> "home"
            else -> "motion"
        }
        
        // An item is kept when its text, localizedKey or tagKey contains the keyword.
        return items.filter { collection -> containsKeyword(collection, keyword) }
    }
    
    // 辅助函数：检查项目是否包含关键字
    private fun containsKeyword(item: FlatMomentsTagWithLevel, keyword: String): Boolean =
        item.text?.lowercase()?.contains(keyword, ignoreCase = false) == true ||
            item.localizedKey?.lowercase()?.contains(keyword, ignoreCase = false) == true ||
            item.tagKey.lowercase().contains(keyword, ignoreCase = false)
    
    // 按值类型从本地缓存读取
    @Suppress("UNCHECKED_CAST")
    private inline fun <reified T> getValue(store: KeyValueStore, key: String): T? = when (T::class) {
        // T must be one of the six listed types; any other type throws IllegalArgumentException at
        // runtime.
        Int::class -> store.getInt(key) as T?
        Long::class -> store.getLong(key) as T?
        String::class -> store.getString(key) as T?
        Float::class -> store.getFloat(key) as T?
        Double::class -> store.getDouble(key) as T?
        Boolean::class -> store.getBoolean(key) as T?
        else -> throw IllegalArgumentException("Invalid type!")
    }
    
    // 按值类型写入本地缓存
    private inline fun <reified T> putValue(store: KeyValueStore, key: String, value: T) {
        when (T::class) {
            // putInt and putLong take the value first, while the other store setters take the key
            // first.
            Int::class -> store.putInt(value as Int, key)
            Long::class -> store.putLong(value as Long, key)
            String::class -> store.putString(key, value as String)
            Float::class -> store.putFloat(key, value as Float)
            Double::class -> store.putDouble(key, value as Double)
            Boolean::class -> store.putBoolean(key, value as Boolean)
            else -> throw IllegalArgumentException("Invalid type!")
        }
    }
}
