// Stands in for Koin's androidContext() as decompiled definitions call it, with the scope as its argument.
package app.view.util

import android.content.Context
import org.koin.android.ext.koin.androidContext
import org.koin.core.scope.Scope

fun getContext(scope: Scope): Context = scope.androidContext()
