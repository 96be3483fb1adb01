// Stand-in: Koin's ParametersHolder as a definition receives it, under the short name the decompiled code uses;
// a = elementAt.
package w40

import org.koin.core.parameter.ParametersHolder
import kotlin.reflect.KClass

class a_2(val parameters: ParametersHolder) {
    fun <T : Any> a(index: Int, clazz: KClass<T>): T = parameters.elementAt(index, clazz)
}
