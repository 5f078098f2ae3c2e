package keep

import keep.exceptions.CacheLoadException
import keep.exceptions.CacheSaveException
import kotlinx.serialization.KSerializer
import kotlinx.serialization.serializer

suspend inline fun <reified T> Cache.save(key: String, obj: T): T {
    try {
        val serializer = serializer<T>()
        return save(key, obj, serializer)
    } catch (e: Throwable) {
        throw CacheSaveException(key, e)
    }
}

suspend inline fun <reified T> Cache.saveOrNull(
    key: String,
    obj: T,
    serializer: KSerializer<T>? = null
): T? =
    try {
        val s = serializer ?: serializer<T>()
        save(key, obj, s)
    } catch (e: Throwable) {
        null
    }

suspend inline fun <reified T> Cache.load(key: String): T =
    try {
        val serializer = serializer<T>()
        load(key, serializer)
    } catch (e: Throwable) {
        throw CacheLoadException(key = key, cause = e)
    }

suspend inline fun <reified T> Cache.loadOrNull(
    key: String,
    serializer: KSerializer<T>? = null
): T? =
    try {
        val s = serializer ?: serializer<T>()
        load(key, s)
    } catch (e: Throwable) {
        null
    }
