/*
 * Saves a string in a fresh in-memory cache and prints it back.
 */
package keep

import kotlinx.coroutines.runBlocking

fun main() = runBlocking {
    val cache = CacheMemory()
    cache.save("greeting", "hello")
    println("greeting = ${cache.load<String>("greeting")}")
}
