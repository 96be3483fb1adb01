// Stand-in: kotlinx.coroutines.flow.MutableStateFlow with no value yet (null), under the name the decompiled code uses.
package flows

import kotlinx.coroutines.flow.MutableStateFlow

fun <T> createScope(): MutableStateFlow<T?> = MutableStateFlow(null)
