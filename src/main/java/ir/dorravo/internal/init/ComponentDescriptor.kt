/*
 * Names a component, its initializer class and its dependency names, which are empty by default.
 */
package ir.dorravo.internal.init

class ComponentDescriptor(
    val name: String,
    val initializerClass: String,
    val dependencies: List<String> = emptyList()
)
