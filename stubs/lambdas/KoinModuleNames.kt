// Stand-in: Koin's Module.indexPrimaryType (what its factory and single declare with) under the short name that
// the decompiled module declarations of this package call it by (a).
@file:OptIn(KoinInternalApi::class)

package lambdas

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.instance.InstanceFactory
import org.koin.core.module.Module

fun Module.a(factory: InstanceFactory<*>) = indexPrimaryType(factory)
