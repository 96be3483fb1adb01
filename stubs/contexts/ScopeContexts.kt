// Stand-in: koin-android's androidContext() of a scope under the made-up name that the decompiled definitions use.
package contexts

import org.koin.android.ext.koin.androidContext
import org.koin.core.scope.Scope

object ScopeContexts {
    fun androidContext(scope: Scope) = scope.androidContext()
}
