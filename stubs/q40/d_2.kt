// Stand-in: Koin's KoinDefinition (the module and factory that a declaration returns) under the short name the
// decompiled code uses.
package q40

import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.InstanceFactory
import org.koin.core.module.Module

fun <R> d_2(module: Module, factory: InstanceFactory<R>) = KoinDefinition(module, factory)
