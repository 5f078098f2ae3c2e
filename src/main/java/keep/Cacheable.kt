/*
 * Marks a type that exposes a Cache through its cache property.
 */
package keep

interface Cacheable {
    val cache: Cache
}
