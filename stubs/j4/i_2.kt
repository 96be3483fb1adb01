// Stands in for ui's ProgressBarRangeInfo(current, range, steps) as the merged code makes it, steps before the range, on
// the short name j4.i_2.
package j4

import androidx.compose.ui.semantics.ProgressBarRangeInfo

@Suppress("FunctionName")
fun i_2(current: Float, steps: Int, range: ClosedFloatingPointRange<Float>) = ProgressBarRangeInfo(current, range, steps)
