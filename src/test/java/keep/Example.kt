package keep

import kotlinx.coroutines.runBlocking

fun main() = runBlocking {
    val cache = CacheMemory()
    cache.save("greeting", "hello")
    cache.save("primes", listOf(2, 3, 5))
    println("greeting = ${cache.load<String>("greeting")}")
    println("primes = ${cache.load<List<Int>>("primes")}")
}
