// Stand-in: Koin's BeanDefinition constructor under the short name the decompiled code uses; the definition is
// called with the scope and parameters under their short names (z40.a_2, w40.a_2).
@file:Suppress("UNCHECKED_CAST")

package q40

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass

fun b_2(
    scopeQualifier: Qualifier, primaryType: KClass<*>, qualifier: Qualifier?, definition: Function2<*, *, *>,
    kind: Kind, secondaryTypes: List<KClass<*>>,
): BeanDefinition<Any?> {
    val call = definition as Function2<z40.a_2, w40.a_2, Any?>
    return BeanDefinition(scopeQualifier, primaryType, qualifier, { params -> call(z40.a_2(this), w40.a_2(params)) }, kind, secondaryTypes)
}
