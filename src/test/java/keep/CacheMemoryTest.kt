/*
 * Checks round trips, failure handling, removal and clearing, and namespace isolation against an
 * in-memory cache; the OrNull variants are expected to turn save and load failures into null.
 */
package keep

import keep.exceptions.*
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.builtins.serializer
import kotlin.test.*

class CacheMemoryTest {

    private val cache = CacheMemory()

    @Test
    fun savesAndLoads() = runBlocking {
        assertEquals("keep", cache.save("name", "keep", String.serializer()))
        assertEquals("keep", cache.load("name", String.serializer()))
    }

    @Test
    fun failuresThrowOrGiveNull() = runBlocking {
        assertFailsWith<CacheMissException> { cache.load("none", String.serializer()) }
        // The overload without a serializer reports the missing key on the exception.
        assertEquals("none", assertFailsWith<CacheMissException> { cache.load<String>("none") }.key)
        assertEquals("keep", cache.saveOrNull("name", "keep"))
        // "name" holds a JSON string, so reading it as Int is a load failure, not a miss.
        assertFailsWith<CacheLoadException> { cache.load<Int>("name") }
        // Any has no serializer, so saving it fails with CacheSaveException.
        assertFailsWith<CacheSaveException> { cache.save("any", Any()) }
        assertNull(cache.saveOrNull("any", Any()))
        assertNull(cache.loadOrNull<Int>("name"))
        assertEquals("keep", cache.loadOrNull<String>("name"))
    }

    @Test
    fun housekeeping() = runBlocking {
        cache.save("a", 1)
        cache.save("b", 2)
        cache.remove("a")
        // Removing an absent key is silent.
        cache.remove("none")
        assertEquals(setOf("b"), cache.keys())
        assertEquals(1, cache.size())
        cache.clear()
        assertEquals(0, cache.size())
    }

    @Test
    fun namespacesStandApart() = runBlocking {
        cache.save("a", 1)
        cache.namespaced("other").save("a", 2)
        assertEquals(2, cache.namespaced("other").load<Int>("a"))
        // Clearing "other" must leave the default namespace's "a" at 1.
        cache.namespaced("other").clear()
        assertEquals(1, cache.load<Int>("a"))
    }
}
