// Stand-in: kotlinx.coroutines.flow.flow (the builder), under the name the decompiled code uses.
package v20

fun <T> flow(block: suspend kotlinx.coroutines.flow.FlowCollector<T>.() -> Unit) = kotlinx.coroutines.flow.flow(block)
