/*
 * Sealed base of cache errors; it keeps the failing key with the message and cause.
 */
package keep.exceptions

sealed class CacheException(
    val key: String,
    message: String?,
    cause: Throwable? = null
) : RuntimeException(message, cause)
