// Stand-in: Koin's BeanDefinition constructor under the short name the decompiled code uses; the definition is
// called with Koin's scope and parameters (z40.a_2, w40.a_2 are those).
@file:Suppress("UNCHECKED_CAST")

package q40

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

fun b_2(
    scopeQualifier: Qualifier, primaryType: KClass<*>, qualifier: Qualifier?, definition: Function2<*, *, *>,
    kind: Kind, secondaryTypes: List<KClass<*>>,
): BeanDefinition<Any?> =
    BeanDefinition(scopeQualifier, primaryType, qualifier, definition as Scope.(ParametersHolder) -> Any?, kind, secondaryTypes)
