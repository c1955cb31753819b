package ir.dorravo.internal

/**
 * The SDK's registry: each component built at start-up under its interface, and the id of each
 * component's app ("Metrix": the manifest's appId) by component name.
 */
object MetrixInternals {
    const val INTERNAL = "Internal"
    const val METRIX = "Metrix"

    private val components = mutableMapOf<Class<*>, Any>()

    val componentIdsByName = mutableMapOf<String, String>()

    fun <T : Any> registerComponent(componentClass: Class<T>, component: T) {
        components[componentClass] = component
    }

    fun <T> getComponent(componentClass: Class<T>): T? {
        @Suppress("UNCHECKED_CAST")
        return components[componentClass] as T?
    }
}
