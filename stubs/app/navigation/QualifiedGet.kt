// Stands in for Koin's Scope.get as the decompiled definitions of app.navigation call it: the class, no
// parameters, then the qualifier.
package app.navigation

import kotlin.reflect.KClass
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

fun <T> Scope.get(clazz: KClass<*>, parameters: Nothing?, qualifier: Qualifier): T = get(clazz, qualifier, parameters)
