// Stand-in: kotlinx.coroutines.coroutineScope, under the name the decompiled code uses (the block may be a
// decompiled suspend lambda object).
@file:Suppress("UNCHECKED_CAST")

package coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

suspend fun withScope(block: Any?): Any? = coroutineScope(block as suspend CoroutineScope.() -> Any?)
