// Stands in for foundation-layout's FlowRow where the storyboard's selected shots (this package's ShotsSelectionPlaceholderKt)
// call it by the made-up name app.install.ChipGroup (the same short name stands for Koin's named qualifier in
// stubs/app/install/ChipGroup.kt): the chips laid out in rows.
package app.valbeza.paywall

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.install.ChipGroup

@OptIn(ExperimentalLayoutApi::class)
@Composable
operator fun ChipGroup.invoke(
    modifier: Modifier = Modifier,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    content: @Composable FlowRowScope.() -> Unit,
) = FlowRow(modifier, horizontalArrangement, content = content)
