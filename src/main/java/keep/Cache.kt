/*
 * Defines a suspending key-value store whose save and load take an explicit KSerializer, plus
 * namespaced, which returns a Cache for a given namespace.
 */
package keep

import kotlinx.serialization.KSerializer

interface Cache {

    suspend fun keys(): Set<String>

    suspend fun size(): Int

    suspend fun clear()

    suspend fun remove(key: String)

    fun namespaced(namespace: String): Cache

    suspend fun <T> save(key: String, obj: T, serializer: KSerializer<T>): T

    suspend fun <T> load(key: String, serializer: KSerializer<T>): T
}
