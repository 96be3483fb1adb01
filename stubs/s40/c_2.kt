// Stand-in: Koin's SingleInstanceFactory (one instance kept) under the short name the decompiled code uses; the
// second argument is the decompiled constructor's default-argument mask.
package s40

import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.SingleInstanceFactory

fun <T> c_2(definition: BeanDefinition<T>, mask: Int) = SingleInstanceFactory(definition)
