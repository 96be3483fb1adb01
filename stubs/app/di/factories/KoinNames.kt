// Stand-in: Koin's Scope and ParametersHolder members under the short names that the decompiled definitions of
// this package call them by (resolve valueAt).
package app.di.factories

import org.koin.core.parameter.ParametersDefinition
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

fun <T> Scope.resolve(clazz: KClass<*>, qualifier: Qualifier?, parameters: ParametersDefinition?): T = get(clazz, qualifier, parameters)
fun <T> ParametersHolder.valueAt(index: Int, clazz: KClass<*>): T = elementAt(index, clazz)
/** The form that names its qualifier last (IndexedFunction's named clients): Koin's get with that qualifier. */
fun <T> Scope.resolve(clazz: KClass<*>, parameters: ParametersDefinition?, qualifier: Qualifier): T = get(clazz, qualifier, parameters)
