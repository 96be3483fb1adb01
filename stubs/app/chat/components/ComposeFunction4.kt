// Stand-in: a composable item lambda's function type (Kotlin's Function4 of scope, index, Composer and flags once
// compiled), under the made-up name app.chat.components.ComposeFunction4.
package app.chat.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

typealias ComposeFunction4 = @Composable (LazyItemScope, Int) -> Unit
