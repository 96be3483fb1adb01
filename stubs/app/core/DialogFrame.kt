// Stand-in: Compose's Dialog (androidx.compose.ui.window) under the made-up name that the edit dialog calls it by.
package app.core

import androidx.compose.runtime.Composable
import androidx.compose.ui.window.Dialog

@Composable
fun DialogFrame(onDismissRequest: () -> Unit, content: @Composable () -> Unit) = Dialog(onDismissRequest, content = content)
