/*
 * Keeps cached values in memory as JSON strings, grouped by namespace in a map of maps. Each
 * instance binds to one inner map when built. Instances made through namespaced share one outer
 * store, so the same namespace name reaches the same entries while other names stay apart.
 */
package keep

import keep.exceptions.CacheMissException
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

class CacheMemory private constructor(
    override val namespace: String,
    private val store: MutableMap<String, MutableMap<String, String>>
) : Cache, CacheConfig {

    constructor(namespace: String = CacheConfig.DEFAULT_NAMESPACE) : this(namespace, mutableMapOf())

    /**
     * getOrPut makes the inner map on first use only, so a namespace opened twice from one store
     * keeps its entries.
     */
    private val entries = store.getOrPut(namespace) { mutableMapOf() }

    /**
     * Copies the keys, so later saves do not change the returned set.
     */
    override suspend fun keys(): Set<String> = entries.keys.toSet()

    override suspend fun size(): Int = entries.size

    override suspend fun clear() = entries.clear()

    override suspend fun remove(key: String) {
        entries.remove(key)
    }

    override fun namespaced(namespace: String): Cache = CacheMemory(namespace, store)

    /**
     * Returns the object passed in, not a decoded copy.
     */
    override suspend fun <T> save(key: String, obj: T, serializer: KSerializer<T>): T =
        obj.also { entries[key] = Json.encodeToString(serializer, it) }

    /**
     * A missing key throws CacheMissException before any decoding.
     */
    override suspend fun <T> load(key: String, serializer: KSerializer<T>): T =
        Json.decodeFromString(serializer, entries[key] ?: throw CacheMissException(key))
}
