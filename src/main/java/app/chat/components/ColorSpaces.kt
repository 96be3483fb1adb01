package app.chat.components

import android.graphics.ColorSpace
import androidx.compose.ui.graphics.colorspace.ColorSpace as ComposeColorSpace
import androidx.compose.ui.graphics.colorspace.ColorSpaces

// Only the BT.2020 HDR color spaces are mapped; everything else yields null.
internal fun ComposeColorSpace.toColorSpace(): ColorSpace? =
  when (this) {
    // The framework provides these named BT.2020 spaces only from API level 34 onward.
    ColorSpaces.Bt2020Hlg -> ColorSpace.get(ColorSpace.Named.BT2020_HLG)
    ColorSpaces.Bt2020Pq -> ColorSpace.get(ColorSpace.Named.BT2020_PQ)
    else -> null
  }
