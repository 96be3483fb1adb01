// Stand-in: Koin's helpers under the short name the decompiled code uses: b = koin-android's androidContext() of
// a scope, s = parametersOf.
package yb

import android.content.Context
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.parametersOf

object y_2 {
    @JvmStatic
    fun b(scope: z40.a_2): Context = scope.androidContext()

    @JvmStatic
    fun s(vararg values: Any?) = parametersOf(*values)

    /** koin-android's androidApplication() of a scope. */
    @JvmStatic
    fun a(scope: z40.a_2): android.app.Application = scope.androidApplication()
}
