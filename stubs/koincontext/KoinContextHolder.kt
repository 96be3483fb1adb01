// Stands in for Koin's global context (the started Koin, or null) under the made-up name koincontext.KoinContextHolder.
package koincontext

import org.koin.core.Koin
import org.koin.core.context.GlobalContext

object KoinContextHolder {
    val instance: Koin? get() = GlobalContext.getOrNull()
}
