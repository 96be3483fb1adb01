package aiprofile.processing

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** [modifier] sized to the box, as BoxScope's matchParentSize. */
internal fun BoxScope.fill(modifier: Modifier): Modifier = with(this) { modifier.matchParentSize() }

/** [modifier] placed at [alignment] in the box, as BoxScope's align. */
internal fun BoxScope.align(modifier: Modifier, alignment: Alignment): Modifier = with(this) { modifier.align(alignment) }
