// Stand-in: Koin's Scope and ParametersHolder members under the short names that the decompiled definitions of
// this package call them by (a = get, a = elementAt, getContext = androidContext).
package app.di2

import org.koin.core.parameter.ParametersDefinition
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import kotlin.reflect.KClass
import org.koin.android.ext.koin.androidContext

fun <T> Scope.a(clazz: KClass<*>, qualifier: Qualifier?, parameters: ParametersDefinition?): T = get(clazz, qualifier, parameters)
fun <T> ParametersHolder.a(index: Int, clazz: KClass<*>): T = elementAt(index, clazz)
fun Scope.getContext() = androidContext()

/** Scope.get with the qualifier given last, as the chat client's definition calls it. */
fun <T> Scope.a(clazz: KClass<*>, parameters: ParametersDefinition?, qualifier: Qualifier): T = get(clazz, qualifier, parameters)
