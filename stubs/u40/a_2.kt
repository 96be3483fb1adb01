// Stand-in: Koin's Module under the short name the decompiled code uses; a = indexPrimaryType (what Koin's
// factory/single declare with), module = the real Koin module that startKoin/loadKoinModules take.
package u40

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.instance.InstanceFactory
import org.koin.core.module.Module

class a_2(val module: Module = Module()) {
    @OptIn(KoinInternalApi::class)
    fun a(factory: InstanceFactory<*>) = module.indexPrimaryType(factory)
}
