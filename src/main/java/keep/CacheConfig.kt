/*
 * Exposes a namespace string, with a static default of "app".
 */
package keep

interface CacheConfig {

    val namespace: String

    companion object {
        @JvmStatic
        val DEFAULT_NAMESPACE = "app"
    }
}
