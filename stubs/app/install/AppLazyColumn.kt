// Stand-in: Compose's LazyColumn under the made-up name that the generation sheet calls it by.
package app.install

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun AppLazyColumn(modifier: Modifier = Modifier, content: LazyListScope.() -> Unit) = LazyColumn(modifier, content = content)
