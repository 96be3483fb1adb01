// Stands in for kotlinx.coroutines.flow's first() as an extension imported under the short name v20.r.
package v20

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

suspend fun <T> Flow<T>.r(): T = first()
