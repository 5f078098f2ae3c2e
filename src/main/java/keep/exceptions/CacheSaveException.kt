/*
 * Save failure with a fixed message naming the key and a required cause.
 */
package keep.exceptions

class CacheSaveException(
    key: String,
    cause: Throwable
) : CacheException(key, "Failed to save object with key `$key` to the cache", cause)
