/*
 * Reified Cache extensions that derive a KSerializer from the type argument and pass it to the
 * interface's save and load. The throwing variants wrap failures in cache exceptions, and the
 * OrNull variants return null instead. CancellationException is rethrown in all four, so coroutine
 * cancellation still propagates.
 */
package keep

import keep.exceptions.CacheLoadException
import keep.exceptions.CacheMissException
import keep.exceptions.CacheSaveException
import kotlinx.serialization.KSerializer
import kotlinx.serialization.serializer
import kotlin.coroutines.cancellation.CancellationException

suspend inline fun <reified T> Cache.save(key: String, obj: T): T {
    try {
        val serializer = serializer<T>()
        return save(key, obj, serializer)
    } catch (e: Throwable) {
        // serializer<T>() runs inside the try, so a failed serializer lookup is also wrapped as
        // CacheSaveException.
        throw if (e is CancellationException) e else CacheSaveException(key, e)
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
        if (e is CancellationException) throw e else null
    }

suspend inline fun <reified T> Cache.load(key: String): T =
    try {
        val serializer = serializer<T>()
        load(key, serializer)
    } catch (e: Throwable) {
        // CacheMissException passes through unwrapped, so callers can tell a missing key apart
        // from other load failures.
        throw if (e is CacheMissException || e is CancellationException) e else CacheLoadException(key = key, cause = e)
    }

suspend inline fun <reified T> Cache.loadOrNull(
    key: String,
    serializer: KSerializer<T>? = null
): T? =
    try {
        val s = serializer ?: serializer<T>()
        load(key, s)
    } catch (e: Throwable) {
        if (e is CancellationException) throw e else null
    }
