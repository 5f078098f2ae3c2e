/*
 * Load exception for a missing key; it always uses the default load message.
 */
package keep.exceptions

open class CacheMissException(
    key: String,
    cause: Throwable? = null
) : CacheLoadException(key = key, cause = cause)
